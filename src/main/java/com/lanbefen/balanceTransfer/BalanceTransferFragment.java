/*
 * Transfers balance to a downline member in three steps: loading the member list, confirming in a
 * dialog, then sending the transfer. As a fragment it calls ApiClient and the static
 * ScreenActivity helpers directly, and it creates its own loader. onCreateView sends
 * "downlineUser", and that reply fills the member field; picking a member stores toUserId. The
 * transfer button checks the pick and the amount, and confirm sends "balTransfer" on yes. That
 * reply clears the amount, goes to onFailed and refreshes the balance.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.FormFragment;
import com.lanbefen.ScreenActivity;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.network.ApiClient;
import com.quanevo.R;

/**
 * The "Balance Tx" page: a downline user, an amount and a remark, confirmed, then moved from the
 * signed-in user's balance to the user's.
 */
public class BalanceTransferFragment extends FormFragment {
    /**
     * The inflated page. The click handlers and onReply find their views through it, and it is
     * assigned before the first request is sent.
     */
    private View root;
    /**
     * The picked member's ID, set by the showMembers callback. 0 means no member has been picked,
     * and it blocks the transfer.
     */
    private int toUserId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.activity_balance_transfer, container, false);
        loader = new LoadingDialog(requireContext());
        ApiClient.send(this, "downlineUser", null);
        root.findViewById(R.id.btnTransfer).setOnClickListener(v -> {
            AutoCompleteTextView member = root.findViewById(R.id.editMember);
            EditText amount = root.findViewById(R.id.editAmount);
            if (toUserId == 0) {
                member.setError("Please select member from downline");
            } else if (ScreenActivity.required(amount, "amount")) {
                // The member's text is used only in the confirmation message. The trimmed amount
                // is both shown and sent.
                confirm(member.getText().toString(), amount.getText().toString().trim());
            }
        });
        return root;
    }

    private void confirm(String member, String amount) {
        // For example, member text "A1" and amount "500" show "To: A1" and "Amount: Rs 500" on two
        // lines.
        Dialog dialog = dialog(R.layout.dialog_balance_transfer, "To: " + member + "\nAmount: Rs " + amount);
        dialog.findViewById(R.id.btnNo).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(v -> {
            dialog.dismiss();
            // The loader is shown only for the transfer; the member fetch runs without it.
            loader.showDialog();
            // The remark is read when yes is tapped, not when the transfer button was pressed.
            ApiClient.send(this, "balTransfer", ScreenActivity.request("ToUserID", toUserId, "Amount", amount,
                    "Remark", ((EditText) root.findViewById(R.id.editRemark)).getText().toString().trim()));
        });
        dialog.show();
    }

    @Override
    public void onReply(String tag, String data) {
        // The member list reply ends here; every other reply belongs to the transfer.
        if (tag.equals("downlineUser")) {
            ScreenActivity.showMembers(root.findViewById(R.id.editMember), ScreenActivity.members(data), member -> toUserId = member);
            return;
        }
        ((EditText) root.findViewById(R.id.editAmount)).setText("");
        onFailed(tag, data);
        // Runs after every transfer reply, whatever its outcome.
        refreshBalance();
    }
}
