/*
 * Sends balRequest with the trimmed amount and remark, and shows whatever text the server returns.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.os.Bundle;
import android.widget.EditText;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * Asks the signed-in user's parent for balance: an amount and a remark, pending until the parent
 * accepts or rejects it.
 */
public class BalanceRequestActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_request);
        setUpToolbar("Balance Request");
        EditText amount = findViewById(R.id.editAmount);
        // Only the amount is required. An empty remark is sent as an empty string.
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (required(amount, "amount")) {
                send("balRequest", request("Amount", amount.getText().toString().trim(),
                        "Remark", ((EditText) findViewById(R.id.editRemark)).getText().toString().trim()));
            }
        });
    }

    /**
     * A reply clears the amount and goes through onFailed, which dismisses the loader and shows
     * the reply's text with the message helper.
     */
    @Override
    public void onReply(String tag, String data) {
        ((EditText) findViewById(R.id.editAmount)).setText("");
        onFailed(tag, data);
    }
}
