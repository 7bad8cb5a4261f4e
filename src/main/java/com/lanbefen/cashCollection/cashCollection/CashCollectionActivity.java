/*
 * Records a cash collection against a downline member. onCreate sends "downlineMember". Its reply
 * fills the member field, and picking a member sets memberId. The button checks the pick and the
 * amount, then sends "insert" with the member ID, the trimmed amount and the trimmed remark. That
 * reply clears both inputs and goes to onFailed.
 */
package com.lanbefen.cashCollection.cashCollection;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;
import com.quanevo.binding.CollectCashBinding;

/**
 * Records cash collected from a downline member: the member, the amount and a remark.
 */
public class CashCollectionActivity extends ScreenActivity {
    /**
     * Set in onCreate before any click handler or reply uses it.
     */
    CollectCashBinding binding;
    /**
     * The picked member's ID, set only by the showMembers callback. While it is 0, the insert is
     * blocked and the member field shows an error.
     */
    int memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_collection);
        setUpToolbar("Cash Collection");
        send("downlineMember", null);
        binding.btnCollectCash.setOnClickListener(v -> {
            if (memberId == 0) {
                binding.editMemberId.setError("Please select member from downline");
            } else if (required(binding.editAmount, "amount")) {
                send("insert", request("MemberID", memberId, "Amount", binding.editAmount.getText().toString().trim(),
                        "Remark", binding.editRemark.getText().toString().trim()));
            }
        });
    }

    @Override
    public void onReply(String tag, String data) {
        // Only the member list reply dismisses the loader here.
        if (tag.equals("downlineMember")) {
            loader.dismissDialog();
            showMembers(binding.editMemberId, members(data), member -> memberId = member);
        } else {
            binding.editAmount.setText("");
            binding.editRemark.setText("");
            onFailed(tag, data);
        }
    }
}
