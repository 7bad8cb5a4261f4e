/*
 * Sets up the date fields, then either hides the member picker for retailers and API users or
 * loads the downline list. Show sends the chosen user's id and both dates, and onReply tells the
 * member list from the ledger by tag.
 */
package com.lanbefen.report.accountStatement;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanbefen.ScreenActivity;
import com.lanbefen.common.Session;
import com.lanbefen.common.UserRole;
import com.quanevo.R;
import com.quanevo.binding.StatementBinding;

/**
 * The ledger of the signed-in user, or of a downline member for the roles above retailer, in a
 * date range.
 */
public class AccountStatementActivity extends ScreenActivity {
    StatementBinding binding;
    /**
     * Starts as the signed-in user, so anyone who never picks a member, or cannot, sees their own
     * ledger.
     */
    int selectedUserId = Session.userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_statement);
        setUpToolbar("Account Statement");
        dateFields();
        if (Session.userRole.equals(UserRole.RETAILER) || Session.userRole.equals(UserRole.API_USER)) {
            binding.layoutMemberId.setVisibility(View.GONE);
        } else {
            send("downlineMember", null);
        }
        binding.btnShow.setOnClickListener(v -> send("selectAccountStatement", request("SelectedUserID", selectedUserId,
                "FromDate", binding.txtFromDate.getText().toString(), "ToDate", binding.txtToDate.getText().toString())));
    }

    @Override
    public void onReply(String tag, String data) {
        if (tag.equals("downlineMember")) {
            // Only this branch dismisses the loader before the picker shows. Picking a member
            // replaces selectedUserId for the next Show.
            loader.dismissDialog();
            showMembers(binding.editMemberId, members(data), member -> selectedUserId = member);
        } else {
            showRows(binding.listView, binding.imgDataNotFound,
                    rows(data, "{Date}\n{Detail}\n{CrDr} Rs {Amount}   Closing Rs {ClosingBalance}"));
        }
    }
}
