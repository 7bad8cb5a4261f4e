/*
 * Asks for the commission list as soon as the screen is created, with no request body, so
 * ApiClient sends an empty string. The reply fills the list with each row's name, service and
 * percent.
 */
package com.lanbefen.report.commissionStructure;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * The commission the signed-in user earns per operator.
 */
public class ComissionStructure extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_structure);
        setUpToolbar("Commission Structure");
        send("selectCommissionReport", null);
    }

    @Override
    public void onReply(String tag, String data) {
        showRows(findViewById(R.id.listView), findViewById(R.id.imgDataNotFound), rows(data, "{Name} ({Service})  {Commission}%"));
    }
}
