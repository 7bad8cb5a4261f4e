/*
 * Binds the search layout and, on Show, sends the number as "selectRechargeReport", but only when
 * required accepts the field. The reply fills the list through the same template as the day
 * report.
 */
package com.lanbefen.report.searchMobile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;
import com.quanevo.binding.SearchListBinding;

/**
 * The recharges of one number.
 */
public class SearchNumberActivity extends ScreenActivity {
    SearchListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_number);
        setUpToolbar("Quick Search");
        binding.btnShow.setOnClickListener(v -> {
            if (required(binding.editSearchNumber, "number")) {
                // The number is trimmed before sending, and no length is checked here, unlike on
                // the recharge pages.
                send("selectRechargeReport", request("Number", binding.editSearchNumber.getText().toString().trim()));
            }
        });
    }

    @Override
    public void onReply(String tag, String data) {
        showRows(binding.listView, binding.imgDataNotFound, rows(data, "{Date}\n{OperatorName}  {Number}\nRs {Amount}  {Status}"));
    }
}
