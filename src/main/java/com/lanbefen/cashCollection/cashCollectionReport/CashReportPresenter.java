package com.lanbefen.cashCollection.cashCollectionReport;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.member.MemberListEntry;
import com.lanbefen.network.ApiClient;
import com.lanbefen.network.ReplyListener;

import java.util.ArrayList;

/**
 * Loads the signed-in user's downline members for a CashReportView.
 */
public class CashReportPresenter implements ReplyListener {
    private final CashReportView view;

    public CashReportPresenter(CashReportView view) {
        this.view = view;
    }

    public void loadMembers() {
        ApiClient.send(this, "downlineMember", null);
    }

    @Override
    public void onReply(String tag, String data) {
        ArrayList<MemberListEntry> members = new Gson().fromJson(data, new TypeToken<ArrayList<MemberListEntry>>() {}.getType());
        view.populateMembers(members);
    }

    @Override
    public void onFailed(String tag, String message) {
        view.showErrorToast(message);
    }
}
