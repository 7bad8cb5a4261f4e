/*
 * Sets the toll-free layout and a DTH Toll Free toolbar in onCreate, after the superclass call;
 * onReply is empty, so a reply changes nothing here.
 */
package com.quanevo;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;

/**
 * The customer-care numbers of the DTH operators the app offers.
 */
public class DTHTollFreeActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dth_toll_free);
        setUpToolbar("DTH Toll Free");
    }

    @Override
    public void onReply(String tag, String data) {
    }
}
