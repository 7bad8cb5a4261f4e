/*
 * Picks the screen from Session.keyData: null means the sign-in form, and any other value means
 * the dashboard. A sign-in reply fills Session, and then the same activity swaps its content to
 * the dashboard layout. It puts DashBoardFragment in frameContainer and starts a notification
 * fetch, whose first entry lands in Session.notification. Session's fields are static, so they
 * outlive this activity.
 */
package com.lanbefen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.balance.BalanceFetcherImpl;
import com.lanbefen.common.Session;
import com.lanbefen.dashBoard.DashBoardFragment;
import com.lanbefen.dashBoard.DashboardMenuFragment;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.AccountBalance;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.network.ApiClient;
import com.lanbefen.network.ReplyListener;
import com.lanbefen.notification.NotificationPresenterImpl;
import com.lanbefen.notification.NotificationView;
import com.quanevo.R;
import com.quanevo.binding.ActivityLoginBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The launcher: the sign-in form while nobody is signed in, then the dashboard with the menu
 * behind the FAB. It fetches the notifications into Session for the pager screens' marquee.
 */
public class MainActivity extends AppCompatActivity implements ReplyListener, NotificationView {
    ActivityLoginBinding loginBinding;
    LoadingDialog loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before either screen is chosen, because both the sign-in click and its reply use
        // it.
        loader = new LoadingDialog(this);
        if (Session.keyData == null) {
            showSignIn();
        } else {
            showDashboard();
        }
    }

    private void showSignIn() {
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginBinding.btnLogin.setOnClickListener(v -> {
            // && short-circuits: when the user name is empty the password isn't checked, so only
            // one field shows an error at a time.
            if (ScreenActivity.required(loginBinding.editUserName, "user name") && ScreenActivity.required(loginBinding.editPassword, "password")) {
                loader.showDialog();
                // The user name is trimmed and the password is sent as typed. The reply comes back
                // to onReply or onFailed with the tag selectUser.
                ApiClient.send(this, "selectUser", ScreenActivity.request("UserName", loginBinding.editUserName.getText().toString().trim(),
                        "Password", loginBinding.editPassword.getText().toString()));
            }
        });
    }

    /** Signed in: the user's details and balances go into Session. */
    @Override
    public void onReply(String tag, String data) {
        loader.dismissDialog();
        try {
            // getString, getInt and getDouble throw when a key is missing, so any absent field
            // except ProfileImage fails the sign-in. The Session fields assigned before the
            // missing key keep their new values.
            JSONObject user = new JSONObject(data);
            Session.keyData = user.getString("KeyData");
            Session.userId = user.getInt("UserID");
            Session.userName = user.getString("Name");
            Session.userRole = user.getString("Role");
            Session.email = user.getString("Email");
            Session.mobile = user.getString("Mobile");
            // optString returns a default for an absent ProfileImage instead of throwing.
            Session.profileImageUrl = user.optString("ProfileImage");
            Session.mainBalance = user.getDouble("MainBalance");
            Session.dmrBalance = user.getDouble("DmrBalance");
            Session.commissionBalance = user.getDouble("Commission");
        } catch (JSONException e) {
            // Shows the parse error and returns, so the dashboard opens only after every required
            // field was read.
            onFailed(tag, e.getMessage());
            return;
        }
        showDashboard();
    }

    @Override
    public void onFailed(String tag, String message) {
        loader.dismissDialog();
        showMessage(message);
    }

    private void showDashboard() {
        DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        // replace removes whatever fragment frameContainer held before.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, new DashBoardFragment()).commit();
        findViewById(R.id.fab).setOnClickListener(v -> new DashboardMenuFragment().show(getSupportFragmentManager(), "menu"));
        // The reply comes back through showNotifications, or through showMessage on failure.
        new NotificationPresenterImpl(this).fetchNotifications();
    }

    @Override
    public void showNotifications(ArrayList<NotificationItem> notifications) {
        // An empty list leaves the previous Session.notification in place. Otherwise only the
        // first item's text is kept.
        if (!notifications.isEmpty()) {
            Session.notification = notifications.get(0).getNotification();
        }
    }

    @Override
    public void showMessage(String message) {
        new MessageHelper(this).show(message);
    }

    /**
     * Refetches the signed-in user's balances into Session.
     */
    public void refreshBalance() {
        // The lambda is the BalanceListener. Each entry overwrites Session, so with several
        // entries the last one's balances remain. Session.commissionBalance is left as it was.
        new BalanceFetcherImpl(balances -> {
            for (AccountBalance balance : balances) {
                Session.mainBalance = balance.getMainBalance();
                Session.dmrBalance = balance.getDmrBalance();
            }
        }).fetchBalance();
    }
}
