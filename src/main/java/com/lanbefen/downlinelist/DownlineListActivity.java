/*
 * Lists the user's downline. onCreate sends the downlineMember request with no parameters, and
 * onReply turns the reply into rows from a template and shows them in listView, with
 * imgDataNotFound passed alongside.
 */
package com.lanbefen.downlinelist;

import android.os.Bundle;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;

/**
 * The members under the signed-in user.
 */
public class DownlineListActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_list);
        setUpToolbar("Downline List");
        send("downlineMember", null);
    }

    @Override
    public void onReply(String tag, String data) {
        // The template gives two lines per row: name and role first, then mobile number and main
        // balance.
        showRows(findViewById(R.id.listView), findViewById(R.id.imgDataNotFound),
                rows(data, "{Name} ({Role})\n{MobileNo}  Rs {MainBalance}"));
    }
}
