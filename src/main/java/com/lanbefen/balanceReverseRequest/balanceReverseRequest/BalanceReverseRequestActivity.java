/*
 * Sends a reverse request under the "balReverse" tag once the amount passes required. The remark
 * may be blank, and no user ID is sent, unlike the admin reverse screen. Both values are trimmed
 * before sending.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.os.Bundle;
import android.widget.EditText;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * Asks the signed-in user's parent to take balance back: an amount and a remark, listed in the
 * reverse request report.
 */
public class BalanceReverseRequestActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reverse_request);
        setUpToolbar("Reverse Request");
        EditText amount = findViewById(R.id.editAmount);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (required(amount, "amount")) {
                send("balReverse", request("Amount", amount.getText().toString().trim(),
                        "Remark", ((EditText) findViewById(R.id.editRemark)).getText().toString().trim()));
            }
        });
    }

    /**
     * Every reply, success or not, clears the amount and goes to onFailed. The remark keeps its
     * text.
     */
    @Override
    public void onReply(String tag, String data) {
        ((EditText) findViewById(R.id.editAmount)).setText("");
        onFailed(tag, data);
    }
}
