/*
 * Shows one recharge, transfer, activation or extras screen inside a view pager and keeps the
 * toolbar balances current. onCreate reads the page name from the launching intent into
 * Session.viewPagerName; setupViewPager then uses that name, and for Extras also Session.userRole,
 * to put one fragment into a TabPagerAdapter and choose the toolbar title. Balance views start
 * from Session values; tapping either one blanks both and, two seconds later, asks
 * BalanceFetcherImpl for fresh figures, which arrive through onBalanceUpdated and are written back
 * to Session and the views. loadViewPagerName must run before setupViewPager, which reads the
 * session field it sets.
 */
package com.lanbefen.dashBoard;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanevo.R;
import com.quanevo.binding.ViewPagerBaseBinding;
import com.lanbefen.MainActivity;
import com.lanbefen.activation.ActivationFragment;
import com.lanbefen.balance.BalanceFetcher;
import com.lanbefen.balance.BalanceFetcherImpl;
import com.lanbefen.balance.BalanceListener;
import com.lanbefen.balanceTransfer.BalanceTransferFragment;
import com.lanbefen.common.Session;
import com.lanbefen.common.UserRole;
import com.lanbefen.fragment.AdminDistributorExtrasFragment;
import com.lanbefen.fragment.FosExtrasFragment;
import com.lanbefen.fragment.RetailerExtrasFragment;
import com.lanbefen.fragment.SuperDistributorExtrasFragment;
import com.lanbefen.model.AccountBalance;
import com.lanbefen.money.transfer.MoneyTransferFragment;
import com.lanbefen.recharge.electricity.ElectricityFragment;
import com.lanbefen.recharge.fragments.DthRechargeFragment;
import com.lanbefen.recharge.fragments.PostpaidRechargeFragment;
import com.lanbefen.recharge.fragments.PrepaidRechargeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity hosting a view pager whose page is chosen by the "viewpagername" extra.
 */
public class MasterFragmentManagerActivity extends AppCompatActivity implements BalanceListener {
    ViewPager viewPager;
    String toolbarTitle;
    /**
     * Both views are null until onCreate looks them up, so updateBalanceViews and onBalanceUpdated
     * depend on onCreate having run first.
     */
    TextView balanceView, dmrBalanceView;
    /**
     * Holds the activity itself; onOptionsItemSelected uses it to build the intent for
     * MainActivity.
     */
    Context context = this;
    BalanceFetcher balanceFetcher;
    /**
     * Last balances taken from onBalanceUpdated. They are also copied into Session.mainBalance and
     * Session.dmrBalance, which DashboardMenuFragment reads.
     */
    Double mainBalance, dmrBalance;
    /**
     * Shows Session.notification as a single scrolling marquee line, configured in onCreate.
     */
    TextView notificationView;

    /**
     * Only a missing or exactly empty extra falls back to Prepaid, so a value like " " is kept as
     * the page name. If the intent has no extras at all, getString throws NullPointerException,
     * which is caught here, and Session.viewPagerName keeps whatever value it already had.
     */
    private void loadViewPagerName() {
        Bundle bundle = getIntent().getExtras();
        try {
            if (bundle.getString("viewpagername") != null && !bundle.getString("viewpagername").equalsIgnoreCase("")) {
                Session.viewPagerName = bundle.getString("viewpagername");
            } else {
                //default
                Session.viewPagerName = "Prepaid";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks are separate ifs compared case-insensitively, so "dth" matches the DTH branch,
     * adds DthRechargeFragment and sets the title to "DTH Recharge". A name matching no branch
     * leaves the adapter empty and toolbarTitle at the app name set in onCreate; "Operator" adds a
     * page but does not change the title.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        if (Session.viewPagerName.equalsIgnoreCase("Operator")) {
            tabAdapter.addFragment(new OperatorSelectFragment(), "Select Operator");
        }
        if (Session.viewPagerName.equalsIgnoreCase("Prepaid")) {
            tabAdapter.addFragment(new PrepaidRechargeFragment(), "PrepaidRecharge");
            toolbarTitle = "Prepaid Recharge";
        }
        if (Session.viewPagerName.equalsIgnoreCase("DTH")) {
            tabAdapter.addFragment(new DthRechargeFragment(), "DTHRecharge");
            toolbarTitle = "DTH Recharge";
        }
        if (Session.viewPagerName.equalsIgnoreCase("Postpaid")) {
            tabAdapter.addFragment(new PostpaidRechargeFragment(), "PostpaidRecharge");
            toolbarTitle = "Postpaid Recharge";
        }
        if (Session.viewPagerName.equalsIgnoreCase("Money Tx")) {
            tabAdapter.addFragment(new MoneyTransferFragment(), "Money Tx");
            toolbarTitle = "Money Tx";
        }
        if (Session.viewPagerName.equalsIgnoreCase("Balance Tx")) {
            tabAdapter.addFragment(new BalanceTransferFragment(), "Balance Tx");
            toolbarTitle = "Balance TX";
        }
        if (Session.viewPagerName.equalsIgnoreCase("Add User")) {
            tabAdapter.addFragment(new ActivationFragment(), "Add User");
            toolbarTitle = "User Activation";
        }
        if (Session.viewPagerName.equalsIgnoreCase("Electricity")) {
            tabAdapter.addFragment(new ElectricityFragment(), "Electricity");
            toolbarTitle = "Electricity Bill Pay";
        }
        if (Session.viewPagerName.equalsIgnoreCase("Extras")) {
            // The extras page depends on the logged-in user's role
            if (Session.userRole.equals(UserRole.CUSTOMER) || Session.userRole.equals(UserRole.RETAILER)) {
                tabAdapter.addFragment(new RetailerExtrasFragment(), "RetailerExtras");
            } else if (Session.userRole.equals(UserRole.ADMIN) || Session.userRole.equals(UserRole.DISTRIBUTOR)) {
                tabAdapter.addFragment(new AdminDistributorExtrasFragment(), "AdminDistExtras");
            } else if (Session.userRole.equals(UserRole.SUPER_DISTRIBUTOR)) {
                tabAdapter.addFragment(new SuperDistributorExtrasFragment(), "SuperDistExtras");
            } else if (Session.userRole.equalsIgnoreCase(UserRole.FOS) || Session.userRole.equalsIgnoreCase(UserRole.SENIOR_FOS) || Session.userRole.equalsIgnoreCase(UserRole.HEAD_FOS)) {
                // The FOS roles are compared ignoring case, while the roles above use
                // case-sensitive equals. A role matching none of these checks leaves the Extras
                // adapter with no pages.
                tabAdapter.addFragment(new FosExtrasFragment(), "FOSExtras");
            }
        }
        // Keep the pager's state from being saved and restored by its parent
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(tabAdapter);
    }

    /**
     * Reads Session rather than this activity's fields and formats to two decimals in the default
     * locale, so 1234.5 is shown as "1234.50".
     */
    public void updateBalanceViews() {
        String mainAmount = String.format("%.2f", Session.mainBalance);
        String dmrAmount = String.format("%.2f", Session.dmrBalance);
        balanceView.setText(mainAmount);
        dmrBalanceView.setText(dmrAmount);
    }

    @Override
    public void onBalanceUpdated(ArrayList<AccountBalance> list) {
        // Each entry overwrites the previous one, so the last entry in the list decides what is
        // shown; an empty list leaves Session and both views unchanged.
        for (AccountBalance accountBalance : list) {
            try {
                mainBalance = accountBalance.getMainBalance();
                dmrBalance = accountBalance.getDmrBalance();
                // Copying into Session lets other screens and later instances of this activity
                // start from the latest figures.
                Session.mainBalance = mainBalance;
                Session.dmrBalance = dmrBalance;
                balanceView.setText(String.format("%.2f", Session.mainBalance));
                dmrBalanceView.setText(String.format("%.2f", Session.dmrBalance));
            } catch (Exception e) {
                // Catching inside the loop lets a failing entry be skipped without stopping later
                // entries.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or the lookups return
        // null.
        ViewPagerBaseBinding viewPagerBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_master_fragment_manager);
        toolbarTitle = getResources().getString(R.string.app_name);
        // Must come before setupViewPager, which reads the page name this call stores in Session.
        loadViewPagerName();
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(toolbarTitle);
        // The span runs from 0 to the title's length, so the whole title is white; it replaces the
        // plain title set just above.
        SpannableString s = new SpannableString(toolbarTitle);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, toolbarTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        TextView txtToolbarHeader = findViewById(R.id.txtHeader);
        txtToolbarHeader.setText(toolbarTitle);
        notificationView = findViewById(R.id.txtNotification);
        notificationView.setSelected(true);
        notificationView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationView.setSingleLine(true);
        notificationView.setText(Session.notification);
        balanceFetcher = new BalanceFetcherImpl(this);
        balanceView = findViewById(R.id.txtToolbarMasterBalance);
        dmrBalanceView = findViewById(R.id.txtToolbarMasterDMRBalance);
        // Uses String.valueOf rather than two-decimal formatting, so 1234.5 shows as "1234.5"
        // until a fetch completes and onBalanceUpdated reformats it.
        balanceView.setText(String.valueOf(Session.mainBalance));
        dmrBalanceView.setText(String.valueOf(Session.dmrBalance));
        balanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder stays until onBalanceUpdated writes the new amounts.
                balanceView.setText("__.__");
                dmrBalanceView.setText("__.__");
                // A Handler created here binds to the main thread's looper, so fetchBalance runs
                // on the UI thread after the 2000 ms delay.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        balanceFetcher.fetchBalance();
                    }
                }, 2000);
            }
        });
        // Same behaviour as the main balance view, so tapping either view refreshes both amounts.
        dmrBalanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                balanceView.setText("__.__");
                dmrBalanceView.setText("__.__");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        balanceFetcher.fetchBalance();
                    }
                }, 2000);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home-as-up arrow, starts MainActivity before the default
        // handling runs.
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position; all pages must be
     * added before the adapter is given to the pager.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position must be below the count returned by getCount(), or get throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        /**
         * Appending to both lists together keeps each title at the same index as its fragment.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Takes the same position range as getItem, from zero to one below getCount.
            return titles.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the fragment list alone, which matches the title list because
            // addFragment always grows both.
            return fragments.size();
        }
    }
}
