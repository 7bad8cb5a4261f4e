/*
 * Shows a static help layout under the shared toolbar. It sends no calls, so onReply does nothing.
 */
package com.lanbefen;

import android.os.Bundle;

import com.quanevo.R;

/**
 * The help page.
 */
public class HelpActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Must follow setContentView, because setUpToolbar looks up its views in this layout.
        setUpToolbar("Help");
    }

    @Override
    public void onReply(String tag, String data) {
    }
}
