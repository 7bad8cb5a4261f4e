package com.lanbefen.report.accountStatement;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.ScreenActivity;
import com.lanbefen.adapter.AutoCompleteMemberAdapter;
import com.lanbefen.common.Session;
import com.lanbefen.common.UserRole;
import com.lanbefen.member.MemberListEntry;
import com.quanevo.R;
import com.quanevo.binding.StatementBinding;

import java.util.ArrayList;

/**
 * The ledger of the signed-in user, or of a downline member for the roles above retailer, in a
 * date range.
 */
public class AccountStatementActivity extends ScreenActivity {
    StatementBinding binding;
    int selectedUserId = Session.userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_statement);
        setUpToolbar("Account Statement");
        dateField(binding.txtFromDate);
        dateField(binding.txtToDate);
        if (Session.userRole.equals(UserRole.RETAILER) || Session.userRole.equals(UserRole.API_USER)) {
            binding.layoutMemberId.setVisibility(View.GONE);
        } else {
            send("downlineMember", null);
        }
        binding.editMemberId.setOnItemClickListener((parent, view, position, id) ->
                selectedUserId = ((MemberListEntry) parent.getItemAtPosition(position)).getUserId());
        binding.btnShow.setOnClickListener(v -> send("selectAccountStatement", request("SelectedUserID", selectedUserId,
                "FromDate", binding.txtFromDate.getText().toString(), "ToDate", binding.txtToDate.getText().toString())));
    }

    @Override
    public void onReply(String tag, String data) {
        if (tag.equals("downlineMember")) {
            loader.dismissDialog();
            ArrayList<MemberListEntry> members = new Gson().fromJson(data, new TypeToken<ArrayList<MemberListEntry>>() {}.getType());
            ArrayAdapter<MemberListEntry> adapter = new AutoCompleteMemberAdapter(this, R.layout.adapter_autocomplete_text, members);
            binding.editMemberId.setAdapter(adapter);
            binding.editMemberId.setThreshold(1);
        } else {
            showRows(binding.listView, binding.imgDataNotFound,
                    rows(data, "{Date}\n{Detail}\n{CrDr} Rs {Amount}   Closing Rs {ClosingBalance}"));
        }
    }
}
