/*
 * Each fetch sends its tag, and onReply tells the two replies apart by tag alone. "selectBalance"
 * is read as an array whose first object holds the balances; anything else is read as the
 * commission object.
 */
package com.lanbefen.dashBoard;

import com.google.gson.Gson;
import com.lanbefen.common.Session;
import com.lanbefen.dashBoard.model.CommissionBalance;
import com.lanbefen.dashBoard.model.WalletBalances;
import com.lanbefen.network.ApiClient;
import com.lanbefen.network.ReplyListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the dashboard's wallet balances (SelectBalance) and today's commission
 * (SelectTodaysTotalCommision) for a DashBoardView; the wallet balances also go into Session.
 */
public class DashboardBalanceLoader implements ReplyListener {
    private final DashBoardView view;

    public DashboardBalanceLoader(DashBoardView view) {
        this.view = view;
    }

    public void fetchWalletBalance() {
        ApiClient.send(this, "selectBalance", null);
    }

    public void fetchCommissionBalance() {
        ApiClient.send(this, "selectTodaysTotalCommission", null);
    }

    @Override
    public void onReply(String tag, String data) {
        try {
            if (tag.equals("selectBalance")) {
                // Only the first element is read. An empty array throws JSONException, which goes
                // to showError.
                JSONObject balance = new JSONArray(data).getJSONObject(0);
                // Session is written before the view is updated. If DmrBalance is missing,
                // MainBalance is already stored when getDouble throws and showError runs.
                Session.mainBalance = balance.getDouble("MainBalance");
                Session.dmrBalance = balance.getDouble("DmrBalance");
                // The same object is turned back into text so Gson can map it into WalletBalances.
                view.showWalletBalances(new Gson().fromJson(balance.toString(), WalletBalances.class));
            } else {
                view.showCommissionBalance(new Gson().fromJson(data, CommissionBalance.class));
            }
        } catch (JSONException e) {
            view.showError(e.getMessage());
        }
    }

    @Override
    public void onFailed(String tag, String message) {
        view.showSnackbar(message);
    }
}
