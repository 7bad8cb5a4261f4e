package com.lanbefen.report.salesSummaryReport;

import android.os.Bundle;
import android.widget.TextView;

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
        TextView from = findViewById(R.id.txtFromDate);
        TextView to = findViewById(R.id.txtToDate);
        dateField(from);
        dateField(to);
        findViewById(R.id.btnShow).setOnClickListener(v -> send("salesSummaryReport",
                request("FromDate", from.getText().toString(), "ToDate", to.getText().toString())));
    }

    @Override
    public void onReply(String tag, String data) {
        showRows(findViewById(R.id.listView), findViewById(R.id.imgDataNotFound), rows(data, "{Service}: {Count} for Rs {Amount}"));
    }
}
