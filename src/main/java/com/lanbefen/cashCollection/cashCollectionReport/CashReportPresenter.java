/*
 * Sends the cash report screen's two requests and sorts their replies. The member list goes to
 * populateMembers. Any other reply is read as a list of CashReportItem and sent to onEmptyCallback
 * or onCashReportLoaded. Failures go to showErrorToast.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.ScreenActivity;
import com.lanbefen.network.ApiClient;
import com.lanbefen.network.ReplyListener;

import java.util.ArrayList;

/**
 * Loads the signed-in user's downline members, and the cash collected from them in a date range,
 * for a CashReportView.
 */
public class CashReportPresenter implements ReplyListener {
    private final CashReportView view;

    public CashReportPresenter(CashReportView view) {
        this.view = view;
    }

    public void loadMembers() {
        ApiClient.send(this, "downlineMember", null);
    }

    public void loadCashReport() {
        // The filter values are read from the view when the request is sent, so the latest pick
        // and dates go out.
        ApiClient.send(this, "selectCashCollectionReport", ScreenActivity.request("MemberID", view.getSelectedUserId(),
                "FromDate", view.getFromDate(), "ToDate", view.getToDate()));
    }

    @Override
    public void onReply(String tag, String data) {
        if (tag.equals("downlineMember")) {
            view.populateMembers(ScreenActivity.members(data));
            return;
        }
        // Every reply not tagged "downlineMember" is taken to be the report.
        ArrayList<CashReportItem> items = new Gson().fromJson(data, new TypeToken<ArrayList<CashReportItem>>() {}.getType());
        if (items.isEmpty()) {
            view.onEmptyCallback();
        } else {
            view.onCashReportLoaded(items);
        }
    }

    @Override
    public void onFailed(String tag, String message) {
        view.showErrorToast(message);
    }
}
