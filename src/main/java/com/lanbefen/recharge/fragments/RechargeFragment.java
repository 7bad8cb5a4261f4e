/*
 * A subclass supplies the layout, the stored operator id, and the number's name and least length.
 * onCreateView shows the operator's icon and name and, on Recharge, checks the fields. confirm
 * then opens a dialog whose button sends the "recharge" call through ApiClient, with this fragment
 * as ReplyListener. The operator id must parse as an int, both when the view is built and in the
 * dialog.
 */
package com.lanbefen.recharge.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.FormFragment;
import com.lanbefen.ScreenActivity;
import com.lanbefen.common.Session;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.network.ApiClient;
import com.lanbefen.recharge.OperatorIconProvider;
import com.quanevo.R;

/**
 * A recharge page: the operator chosen on the operator page, the number and the amount, a confirm
 * dialog, then the Recharge call and its reply in a dialog.
 */
public abstract class RechargeFragment extends FormFragment {
    /**
     * Kept so onReply can clear the fields after the view is built.
     */
    private View root;

    /** The page's layout. */
    protected abstract int layout();

    /** The operator the operator page stored for this service. */
    protected abstract String operatorId();

    /** What the number is called, and its least length. */
    protected abstract String numberName();

    protected abstract int numberLength();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(layout(), container, false);
        // Created for each view, before any click can show it.
        loader = new LoadingDialog(requireContext());
        ((ImageView) root.findViewById(R.id.imgOperator)).setImageResource(new OperatorIconProvider().getIcon(Integer.parseInt(operatorId())));
        ((TextView) root.findViewById(R.id.txtOperatorName)).setText(Session.operatorName);
        root.findViewById(R.id.btnRecharge).setOnClickListener(v -> {
            EditText number = root.findViewById(R.id.editNumber);
            EditText amount = root.findViewById(R.id.editAmount);
            // Stops at the first field required rejects, checking the number before the amount.
            if (!ScreenActivity.required(number, numberName()) || !ScreenActivity.required(amount, "amount")) {
                return;
            }
            // Only a least length is checked on the trimmed text. For prepaid, 9 digits gives
            // "Please enter a 10 digit mobile number", while 11 digits pass.
            if (number.getText().toString().trim().length() < numberLength()) {
                number.setError("Please enter a " + numberLength() + " digit " + numberName());
                return;
            }
            confirm(number.getText().toString().trim(), amount.getText().toString().trim());
        });
        return root;
    }

    private void confirm(String number, String amount) {
        Dialog dialog = dialog(R.layout.recharge_confirm_dialog, String.format("Operator: %s\n%s: %s\nAmount: %s",
                Session.operatorName, numberName(), number, amount));
        ((ImageView) dialog.findViewById(R.id.imgDialogOperator)).setImageResource(new OperatorIconProvider().getIcon(Integer.parseInt(operatorId())));
        ((TextView) dialog.findViewById(R.id.txtDialogOperatorName)).setText(Session.operatorName);
        dialog.findViewById(R.id.btnNo).setOnClickListener(v -> dialog.dismiss());
        Button recharge = dialog.findViewById(R.id.btn_dialog);
        recharge.setText("Recharge");
        recharge.setOnClickListener(v -> {
            dialog.dismiss();
            loader.showDialog();
            // "recharge" is not in ApiClient's table, so it calls NetworkApi.recharge, and the
            // decrypted reply comes back to this fragment's onReply or onFailed.
            ApiClient.send(this, "recharge", ScreenActivity.request("OperatorID", operatorId(), "Number", number, "Amount", amount));
        });
        dialog.show();
    }

    @Override
    public void onReply(String tag, String data) {
        ((EditText) root.findViewById(R.id.editNumber)).setText("");
        ((EditText) root.findViewById(R.id.editAmount)).setText("");
        // The success text goes to onFailed, the same handler a failure reaches, and then
        // refreshBalance runs. Only success clears the fields.
        onFailed(tag, data);
        refreshBalance();
    }
}
