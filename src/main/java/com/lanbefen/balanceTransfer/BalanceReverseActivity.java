/*
 * Reverses balance from a downline member picked from a suggestion list. onCreate asks for the
 * downline under the "downlineUser" tag. Its reply fills the member field, and picking a member
 * stores that member's ID in userId. Submit sends "balReverse" with the ID, the trimmed amount and
 * the trimmed remark. Any reply other than the member list clears the amount and goes to onFailed.
 */
package com.lanbefen.balanceTransfer;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * Takes balance back from a downline user at once (ADMIN).
 */
public class BalanceReverseActivity extends ScreenActivity {
    /**
     * Set only by the member-pick callback. While it is 0, submit puts an error on the member
     * field instead of sending.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reverse);
        setUpToolbar("Balance Reverse");
        send("downlineUser", null);
        AutoCompleteTextView member = findViewById(R.id.editMember);
        EditText amount = findViewById(R.id.editAmount);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (userId == 0) {
                member.setError("Please select member from downline");
            } else if (required(amount, "amount")) {
                send("balReverse", request("UserID", userId, "Amount", amount.getText().toString().trim(),
                        "Remark", ((EditText) findViewById(R.id.editRemark)).getText().toString().trim()));
            }
        });
    }

    @Override
    public void onReply(String tag, String data) {
        // The loader is dismissed here only for the member list. The reverse reply goes to
        // onFailed instead.
        if (tag.equals("downlineUser")) {
            loader.dismissDialog();
            showMembers(findViewById(R.id.editMember), members(data), member -> userId = member);
        } else {
            ((EditText) findViewById(R.id.editAmount)).setText("");
            onFailed(tag, data);
        }
    }
}
