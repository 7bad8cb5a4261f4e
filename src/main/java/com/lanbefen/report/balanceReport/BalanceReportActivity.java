/*
 * One Show click sends two calls with the same dates. Their replies may return in either order,
 * and onReply routes each to its own list by tag.
 */
package com.lanbefen.report.balanceReport;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * The balance transfers the signed-in user gave and received in a date range.
 */
public class BalanceReportActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_report);
        setUpToolbar("Balance Report");
        dateFields();
        findViewById(R.id.btnShow).setOnClickListener(v -> {
            send("balanceTransfer", dates());
            send("balanceReceive", dates());
        });
    }

    @Override
    public void onReply(String tag, String data) {
        if (tag.equals("balanceTransfer")) {
            // Neither list is given a no-data image, so null is passed.
            showRows(findViewById(R.id.listView), null, rows(data, "{Date}\nTo {ToName}  Rs {Amount}"));
        } else {
            showRows(findViewById(R.id.listReceived), null, rows(data, "{Date}\nFrom {FromName}  Rs {Amount}"));
        }
    }
}
