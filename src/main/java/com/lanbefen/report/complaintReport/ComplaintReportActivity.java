/*
 * Requests the complaints on create with no request body. Each reply row is shown with its number,
 * date, subject, customer number, description and status.
 */
package com.lanbefen.report.complaintReport;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * The complaints the signed-in user raised.
 */
public class ComplaintReportActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_report);
        setUpToolbar("Complaint Report");
        send("complaintReport", null);
    }

    @Override
    public void onReply(String tag, String data) {
        showRows(findViewById(R.id.listView), findViewById(R.id.imgDataNotFound),
                rows(data, "No. {ComplaintID}  {Date}\n{Subject}  {CustomerNumber}\n{Description}  [{Status}]"));
    }
}
