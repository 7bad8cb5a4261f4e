/*
 * Checks the new number with Validator.isValidMobile and sends it under the "changeMobile" tag. On
 * any reply, the field's text is copied into Session.mobile, the field is cleared, and the reply
 * goes to onFailed.
 */
package com.lanbefen.changeMobileNumber;

import android.os.Bundle;
import android.widget.EditText;

import com.lanbefen.ScreenActivity;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;
import com.lanbefen.common.Validator;
import com.quanevo.R;

/**
 * Changes the signed-in user's mobile number to a new 10-digit one.
 */
public class ChangeMobileNumberActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number);
        setUpToolbar("Change Mobile Number");
        EditText mobile = findViewById(R.id.editMobile);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            // The check trims the text, so ten digits with spaces around them pass and are sent
            // trimmed. Nine digits, or any letter, fail.
            if (new Validator().isValidMobile(mobile.getText().toString())) {
                send("changeMobile", request("MobileNo", mobile.getText().toString().trim()));
            } else {
                // The format gives "Please enter a valid 10 digit mobile number".
                mobile.setError(String.format(Messages.INVALID_FIELD_FORMAT, "10 digit mobile number"));
                mobile.requestFocus();
            }
        });
    }

    @Override
    public void onReply(String tag, String data) {
        EditText mobile = findViewById(R.id.editMobile);
        // Read before the clear below, which would otherwise lose the value.
        Session.mobile = mobile.getText().toString().trim();
        mobile.setText("");
        onFailed(tag, data);
    }
}
