/*
 * Nothing loads on create. Each Show click sends the dates from dateFields as "rechargeReport",
 * and the reply fills the list, with imgDataNotFound passed alongside it.
 */
package com.lanbefen.report.dayreport;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * The recharges made in a date range.
 */
public class DayReportActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_report);
        setUpToolbar("Day Report");
        dateFields();
        findViewById(R.id.btnShow).setOnClickListener(v -> send("rechargeReport", dates()));
    }

    @Override
    public void onReply(String tag, String data) {
        showRows(findViewById(R.id.listView), findViewById(R.id.imgDataNotFound),
                rows(data, "{Date}\n{OperatorName}  {Number}\nRs {Amount}  {Status}"));
    }
}
