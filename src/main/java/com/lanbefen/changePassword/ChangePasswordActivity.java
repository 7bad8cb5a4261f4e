/*
 * Checks that the old and new passwords are filled in and that the confirmation equals the new
 * one. It then sends both under the "updatePassword" tag. Any reply clears all three fields and
 * goes to onFailed.
 */
package com.lanbefen.changePassword;

import android.os.Bundle;
import android.widget.EditText;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * Changes the signed-in user's password: the old one, then the new one twice.
 */
public class ChangePasswordActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setUpToolbar("Change Password");
        EditText old = findViewById(R.id.editOldPassword);
        EditText fresh = findViewById(R.id.editNewPassword);
        EditText confirm = findViewById(R.id.editConfirmPassword);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            // Because of short-circuit evaluation, the new password isn't checked while the old
            // one is missing, so only one field gets an error at a time.
            if (!required(old, "old password") || !required(fresh, "new password")) {
                return;
            }
            // The comparison is exact and untrimmed, so a trailing space makes the two differ.
            // Both passwords are also sent untrimmed.
            if (!fresh.getText().toString().equals(confirm.getText().toString())) {
                confirm.setError("New and confirm password do not match");
                confirm.requestFocus();
                return;
            }
            send("updatePassword", request("OldPassword", old.getText().toString(), "NewPassword", fresh.getText().toString()));
        });
    }

    @Override
    public void onReply(String tag, String data) {
        ((EditText) findViewById(R.id.editOldPassword)).setText("");
        ((EditText) findViewById(R.id.editNewPassword)).setText("");
        ((EditText) findViewById(R.id.editConfirmPassword)).setText("");
        onFailed(tag, data);
    }
}
