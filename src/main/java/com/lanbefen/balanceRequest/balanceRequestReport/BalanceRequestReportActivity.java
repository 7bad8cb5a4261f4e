/*
 * Shows the balance requests as a list and lets the user answer the ones waiting on them. onCreate
 * asks for the report under the "requestReport" tag. onReply keeps the parsed array in requests
 * and builds the rows, and a tap looks its request up by the same position. answer opens a dialog
 * whose buttons send "requestAccept" or "requestReject". Every reply not tagged "requestReport"
 * goes to onFailed and then fetches the report again, so the list shows the new status.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbefen.ScreenActivity;
import com.lanbefen.common.Session;
import com.quanevo.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The balance requests made by and to the signed-in user; a tap on a pending one made to the user
 * accepts or rejects it.
 */
public class BalanceRequestReportActivity extends ScreenActivity {
    /**
     * The last report as parsed in onReply, indexed by list position, so it must come from the
     * same data as the adapter's rows. It stays null until the first report arrives, and until
     * then the list has no rows to tap.
     */
    private JSONArray requests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_request_report);
        setUpToolbar("Balance Request Report");
        ListView list = findViewById(R.id.listView);
        list.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject request = requests.optJSONObject(position);
            // Only a request addressed to the signed-in user and still pending can be answered.
            // For example, a request with ParentID 12 and Status PENDING is answerable when
            // Session.userId is 12, but not once it reads ACCEPTED, nor for user 13.
            if (request.optInt("ParentID") == Session.userId && request.optString("Status").equals("PENDING")) {
                // The tapped row's own text becomes the dialog's message.
                answer(request.optInt("RequestID"), parent.getItemAtPosition(position).toString());
            }
        });
        send("requestReport", null);
    }

    private void answer(int requestId, String text) {
        Dialog dialog = new Dialog(this, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_balance_request_accept);
        ((TextView) dialog.findViewById(R.id.text_dialog)).setText(text);
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(v -> {
            dialog.dismiss();
            // The reply returns through onReply under this tag, which hands it to onFailed and
            // reloads the report.
            send("requestAccept", request("RequestID", requestId));
        });
        dialog.findViewById(R.id.btnNo).setOnClickListener(v -> {
            dialog.dismiss();
            send("requestReject", request("RequestID", requestId));
        });
        dialog.show();
    }

    @Override
    public void onReply(String tag, String data) {
        // Any other tag is the reply to an accept or reject. Its message goes to onFailed, and the
        // report is asked for again so the answered request shows its new status.
        if (!tag.equals("requestReport")) {
            onFailed(tag, data);
            send("requestReport", null);
            return;
        }
        loader.dismissDialog();
        try {
            // A reply that is not a JSON array ends in an unchecked exception rather than an
            // on-screen error.
            requests = new JSONArray(data);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        ListView list = findViewById(R.id.listView);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                rows(data, "{Date}\n{Name} asked {ParentName} for Rs {Amount}\n{Remark}  [{Status}]")));
        // The not-found image shows only when the report holds no requests.
        findViewById(R.id.imgDataNotFound).setVisibility(requests.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
