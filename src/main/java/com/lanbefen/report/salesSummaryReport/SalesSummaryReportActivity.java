/*
 * Fetches nothing until Show. Each click sends the chosen dates as "salesSummaryReport", and the
 * reply lists each service with its count and rupee total.
 */
package com.lanbefen.report.salesSummaryReport;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * The totals of the recharges and bill payments per service in a date range.
 */
public class SalesSummaryReportActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_summary_report);
        setUpToolbar("Sales Summary");
        dateFields();
        findViewById(R.id.btnShow).setOnClickListener(v -> send("salesSummaryReport", dates()));
    }

    @Override
    public void onReply(String tag, String data) {
        showRows(findViewById(R.id.listView), findViewById(R.id.imgDataNotFound), rows(data, "{Service}: {Count} for Rs {Amount}"));
    }
}
