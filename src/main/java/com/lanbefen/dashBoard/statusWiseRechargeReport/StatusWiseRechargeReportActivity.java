/*
 * Lists one status's recharges. onCreate reads the status and date range from the intent, builds
 * both the toolbar title and the request tag from the status, and sends the request. onReply
 * closes the loader, parses the reply as a JSON array of RechargeReportItem and binds it to
 * listView through a RechargeReportAdapter.
 */
package com.lanbefen.dashBoard.statusWiseRechargeReport;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.ScreenActivity;
import com.lanbefen.dashBoard.adapter.RechargeReportAdapter;
import com.lanbefen.dashBoard.model.RechargeReportItem;
import com.quanevo.R;

import java.util.ArrayList;

/**
 * Today's recharges of one status (the RechargeStatus extra: SUCCESS, PENDING or FAIL), as count
 * and amount per operator.
 */
public class StatusWiseRechargeReportActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_wise_recharge_report);
        String status = getIntent().getStringExtra("RechargeStatus");
        // Turns an upper-case status into title case: "PENDING" gives 'P' + "ending" = "Pending".
        // A null or empty extra throws here.
        String name = status.charAt(0) + status.substring(1).toLowerCase();
        setUpToolbar(name + " Recharges");
        // FromDate and ToDate are passed on unchanged as alternating names and values. With
        // PENDING the tag becomes "selectTodaysPendingRecharge".
        send("selectTodays" + name + "Recharge", request("FromDate", getIntent().getStringExtra("FromDate"),
                "ToDate", getIntent().getStringExtra("ToDate")));
    }

    @Override
    public void onReply(String tag, String data) {
        // The tag is not checked, so any reply reaching this activity is parsed as the recharge
        // list.
        loader.dismissDialog();
        ArrayList<RechargeReportItem> items = new Gson().fromJson(data, new TypeToken<ArrayList<RechargeReportItem>>() {}.getType());
        RecyclerView list = findViewById(R.id.listView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RechargeReportAdapter(this, this, items));
    }
}
