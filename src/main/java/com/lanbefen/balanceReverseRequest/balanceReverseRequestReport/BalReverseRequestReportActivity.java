/*
 * Fetches the reverse request report under the "reverseRequestReport" tag when the screen opens,
 * and shows the reply as a list through showRows. Each row fills the template with the request's
 * date, both names, the amount, the remark and the status. There is no tap handling, so the report
 * is read-only.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * The balance reverse requests made by and to the signed-in user.
 */
public class BalReverseRequestReportActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bal_rev_req_report);
        setUpToolbar("Reverse Request Report");
        send("reverseRequestReport", null);
    }

    @Override
    public void onReply(String tag, String data) {
        showRows(findViewById(R.id.listView), findViewById(R.id.imgDataNotFound),
                rows(data, "{Date}\n{Name} asked {ParentName} to reverse Rs {Amount}\n{Remark}  [{Status}]"));
    }
}
