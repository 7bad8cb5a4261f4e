/*
 * Sets the layout and toolbar but sends no call, so no reply ever arrives and onReply stays empty.
 */
package com.lanbefen.report.moneyTransferReport;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * The money transfer report page, which nothing in the app serves yet.
 */
public class MoneyTransferReportActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_tx_report);
        setUpToolbar("Money Transfer Report");
    }

    @Override
    public void onReply(String tag, String data) {
    }
}
