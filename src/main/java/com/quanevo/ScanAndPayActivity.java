/*
 * Sets the scan-and-pay layout and a Scan and Pay toolbar in onCreate, after the superclass call;
 * onReply has an empty body, so replies are ignored.
 */
package com.quanevo;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;

/**
 * The Scan and Pay page, which nothing in the app serves yet.
 */
public class ScanAndPayActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_and_pay);
        setUpToolbar("Scan and Pay");
    }

    @Override
    public void onReply(String tag, String data) {
    }
}
