/*
 * Builds the dashboard screen. onCreateView inflates the data-binding layout, and init wires every
 * view and starts two loads, the balance fetch and the slider image fetch, each behind its own
 * network check. Balance results come back through showWalletBalances, showCommissionBalance,
 * showError and showSnackbar, and slider results through showSliders or showListError; each of
 * these dismisses the single shared loading dialog. Tiles open a report or action activity
 * directly, or open MasterFragmentManagerActivity with a pager name after writing that name, and
 * for service tiles the service type, into the static Session. A Timer posting through a Handler
 * pages the slider every five seconds; it is cancelled in onPause and restarted in onResume.
 */
package com.lanbefen.dashBoard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanevo.R;
import com.quanevo.binding.DashboardBindingBase;
import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.aeps.AepsActivity;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.balanceTransfer.BalanceReverseActivity;
import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.dashBoard.adapter.SliderPagerAdapter;
import com.lanbefen.dashBoard.model.CommissionBalance;
import com.lanbefen.dashBoard.model.WalletBalances;
import com.lanbefen.dashBoard.statusWiseRechargeReport.StatusWiseRechargeReportActivity;
import com.lanbefen.downlinelist.DownlineListActivity;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.dayreport.DayReportActivity;
import com.lanbefen.report.moneyTransferReport.MoneyTransferReportActivity;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;
import com.lanbefen.updateSliderImages.SliderImagesPresenter;
import com.lanbefen.updateSliderImages.SliderImagesContract;
import com.lanbefen.updateSliderImages.SliderImagesView;
import com.lanbefen.updateSliderImages.model.SliderImage;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;
import com.lanbefen.common.UserRole;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Dashboard screen with wallet and commission balances, an auto-scrolling image slider, and
 * shortcut tiles that depend on the user role. It receives balance results as a DashBoardView and
 * slider results as a SliderImagesView.
 */
public class DashBoardFragment extends Fragment implements DashBoardView, SliderImagesView {

    /**
     * Shows the text passed to showError.
     */
    private MessageHelper messageHelper;

    /**
     * One dialog is shared by the balance load and the slider load, and whichever result callback
     * runs first dismisses it, so it can close while another request is still pending.
     */
    private LoadingDialog progressDialog;

    /**
     * Receives this fragment so the fetch results can come back through the DashBoardView methods
     * below.
     */
    private DashboardBalanceLoader balanceLoader;

    private NetworkChecker networkChecker = new NetworkChecker();

    private DashboardBindingBase binding;

    /**
     * Index of the next slider page to show. Reloading the slides does not reset it; the scroll
     * task wraps it instead.
     */
    private int currentSlide = 0;

    /**
     * A cancelled Timer cannot schedule again, which is why startSliderAutoScroll builds a new one
     * each time.
     */
    private Timer sliderTimer;

    /**
     * Stays 0 until showSliders first runs, and after that is at least 1, so onResume uses it to
     * tell whether the slides have loaded.
     */
    private int sliderCount = 0;

    /**
     * Anchor view for most Snackbars in this fragment.
     */
    private View rootView;

    private SliderImagesContract sliderImagePresenter;

    /**
     * Images last handed to the slider adapter; this is an empty list when the load returned
     * nothing or failed.
     */
    private ArrayList<SliderImage> sliderImages;

    @Override
    public void showErrorDialog(String message) {

    }

    @Override
    public File getSelectedFile() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_main_dash_board, viewGroup, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    //Initialization method
    private void init() {
        //Instance for progress dialog
        progressDialog = new LoadingDialog(requireContext());

        //Instance for messageHelper
        messageHelper = new MessageHelper(requireContext());

        //Loaders for wallet/commission balances and slider images
        balanceLoader = new DashboardBalanceLoader(this);
        sliderImagePresenter = new SliderImagesPresenter(this);
        // refreshData runs its own network check and shows its own Snackbar when offline, so the
        // slider load does not depend on the check below.
        refreshData();

        //Check internet connection
        if (!networkChecker.isConnected(requireContext())) {
            // Offline, only the balance load is skipped here; the layout and listeners are still
            // set up.
            Snackbar.make(rootView, Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
        } else {
            loadDashboardData();
        }

        //Slider height relative to the screen height
        int screenHeight = requireContext().getResources().getDisplayMetrics().heightPixels;
        // The cast requires the slider container's parent to be a LinearLayout, otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.sliderContainer.getLayoutParams();
        // The slider is 26.5625% of the screen height. On a 1920-pixel screen, 1920 * 2.65625 =
        // 5100, and dividing by 10 gives 510 px.
        params.height = (int) ((screenHeight * 2.65625) / 10);

        // All three role layouts are hidden first, so the branch below leaves exactly one visible.
        binding.adminLayout.setVisibility(View.GONE);
        binding.retailerLayout.setVisibility(View.GONE);
        binding.distributorLayout.setVisibility(View.GONE);

        // INVISIBLE keeps the space these views take in the layout. Only the non-retailer branch
        // below changes cash collection to GONE, and nothing here makes either view visible.
        binding.cashCollectionView.setVisibility(View.INVISIBLE);
        binding.cashCollectionReportView.setVisibility(View.INVISIBLE);

        // Any role other than ADMIN and DISTRIBUTOR, RETAILER included, gets the retailer layout.
        // Session.userRole must be non-null because equals is called on it.
        if (Session.userRole.equals(UserRole.ADMIN)) {
            binding.adminLayout.setVisibility(View.VISIBLE);
        } else if (Session.userRole.equals(UserRole.DISTRIBUTOR)) {
            binding.distributorLayout.setVisibility(View.VISIBLE);
        } else {
            binding.retailerLayout.setVisibility(View.VISIBLE);
            // Retailers get the balance reverse tile and lose the balance request button and the
            // reverse request tile. Other roles in this branch get the opposite set and also lose
            // the cash collection tile.
            if (Session.userRole.equals(UserRole.RETAILER)) {
                binding.balanceReverseView.setVisibility(View.VISIBLE);
                binding.balanceRequestButton.setVisibility(View.GONE);
                binding.balanceReverseRequestView.setVisibility(View.GONE);
            } else {
                binding.balanceReverseView.setVisibility(View.GONE);
                binding.cashCollectionView.setVisibility(View.GONE);

                binding.balanceRequestButton.setVisibility(View.VISIBLE);
                binding.balanceReverseRequestView.setVisibility(View.VISIBLE);
            }
        }

        // A manual refresh reloads both balances and the slider. When offline it stops before
        // either load and shows a single Snackbar.
        binding.refreshView.setOnClickListener(view -> {
            if (!networkChecker.isConnected(requireContext())) {
                Snackbar.make(rootView, Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                return;
            }
            loadDashboardData();
            refreshData();
        });

        // The Prepaid, DTH, Postpaid and Electricity tiles differ only in the service type written
        // to Session; all of them open the same "Operator" pager.
        binding.prepaidView.setOnClickListener(view -> {
            Session.serviceType = "Prepaid";
            Session.viewPagerName = "Operator";
            openViewPagerScreen("Operator");
        });

        binding.dthView.setOnClickListener(v -> {
            Session.serviceType = "DTH";
            Session.viewPagerName = "Operator";
            openViewPagerScreen("Operator");
        });

        binding.postpaidView.setOnClickListener(v -> {
            Session.serviceType = "Postpaid";
            Session.viewPagerName = "Operator";
            openViewPagerScreen("Operator");
        });

        // The balance transfer and add user tiles check connectivity before opening, while the
        // service tiles and money transfer do not.
        binding.balanceTransferView.setOnClickListener(v -> {
            if (!networkChecker.isConnected(requireContext())) {
                Snackbar.make(rootView, Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                return;
            }
            Session.viewPagerName = "Balance Tx";
            openViewPagerScreen("Balance Tx");
        });

        binding.addUserView.setOnClickListener(v -> {
            if (!networkChecker.isConnected(requireContext())) {
                Snackbar.make(rootView, Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                return;
            }
            Session.viewPagerName = "Add User";
            openViewPagerScreen("Add User");
        });

        binding.moneyTransferView.setOnClickListener(v -> {
            Session.viewPagerName = "Money Tx";
            openViewPagerScreen("Money Tx");
        });

        // Where two views call the same open method, such as dayReportView and dayReportTile, both
        // lead to the same screen.
        binding.dayReportView.setOnClickListener(v -> openDayReport());

        binding.balanceRequestTile.setOnClickListener(view -> openBalanceRequest());

        binding.moneyTransferReportView.setOnClickListener(v -> openMoneyTransferReport());
        binding.searchNumberView.setOnClickListener(v -> openSearchNumber());

        binding.downlineListView.setOnClickListener(v -> openDownlineList());
        binding.searchNumberTile.setOnClickListener(v -> openSearchNumber());

        binding.balanceReportView.setOnClickListener(view -> openBalanceReport());
        binding.dayReportTile.setOnClickListener(view -> openDayReport());

        binding.balanceRequestButton.setOnClickListener(view -> openBalanceRequest());
        binding.balanceReverseRequestView.setOnClickListener(view -> openBalanceReverseRequest());
        binding.balanceRequestView.setOnClickListener(view -> openBalanceRequest());
        binding.electricityView.setOnClickListener(v -> {
            Session.serviceType = "Electricity";
            Session.viewPagerName = "Operator";
            openViewPagerScreen("Operator");
        });

        binding.balanceRequestReportTile.setOnClickListener(view -> openBalanceRequestReport());
        binding.balanceRequestReportView.setOnClickListener(view -> openBalanceRequestReport());
        binding.balanceReverseRequestReportView.setOnClickListener(view -> openBalanceReverseRequestReport());
        binding.balanceReverseView.setOnClickListener(view -> openBalanceReverse());

        binding.cashCollectionReportView.setOnClickListener(view -> openCashCollectionReport());
        binding.cashCollectionReportTile.setOnClickListener(view -> openCashCollectionReport());
        binding.cashCollectionView.setOnClickListener(view -> openCashCollection());

        binding.salesSummaryReportView.setOnClickListener(view -> openSalesSummaryReport());

        binding.aepsView.setOnClickListener(view -> openAepsScreen());

        binding.successRechargeView.setOnClickListener(view -> openSuccessRechargeReport());
        binding.pendingRechargeView.setOnClickListener(view -> openPendingRechargeReport());
        binding.failedRechargeView.setOnClickListener(view -> openFailedRechargeReport());
    }

    /**
     * Each open helper starts one activity and then calls overridePendingTransition, which must
     * come right after startActivity to apply the enter and exit animations to that transition.
     */
    private void openMoneyTransferReport() {
        Intent intent = new Intent(requireContext(), MoneyTransferReportActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openSearchNumber() {
        Intent intent = new Intent(requireContext(), SearchNumberActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openDownlineList() {
        Intent intent = new Intent(requireContext(), DownlineListActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openSalesSummaryReport() {
        Intent intent = new Intent(requireContext(), SalesSummaryReportActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /*Functions*/

    private void openAepsScreen() {
        Intent intent = new Intent(requireContext(), AepsActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceReport() {
        Intent intent = new Intent(requireContext(), BalanceReportActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceRequest() {
        Intent intent = new Intent(requireContext(), BalanceRequestActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceRequestReport() {
        Intent intent = new Intent(requireContext(), BalanceRequestReportActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceReverse() {
        Intent intent = new Intent(requireContext(), BalanceReverseActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceReverseRequest() {
        Intent intent = new Intent(requireContext(), BalanceReverseRequestActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceReverseRequestReport() {
        Intent intent = new Intent(requireContext(), BalReverseRequestReportActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openCashCollection() {
        Intent intent = new Intent(requireContext(), CashCollectionActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openCashCollectionReport() {
        Intent intent = new Intent(requireContext(), CashCollectionReportActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openDayReport() {
        Intent intent = new Intent(requireContext(), DayReportActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /*Function to load wallet and commission balance*/
    private void loadDashboardData() {
        // One dialog covers both fetches and is dismissed by the first result callback.
        progressDialog.showDialog();

        // Each fetch runs on its own thread, so the wallet and commission requests run at the same
        // time.
        Thread walletThread = new Thread() {
            @Override
            public void run() {
                balanceLoader.fetchWalletBalance();
            }
        };
        Thread commissionThread = new Thread() {
            @Override
            public void run() {
                balanceLoader.fetchCommissionBalance();
            }
        };
        walletThread.start();
        commissionThread.start();
        // join blocks the calling thread until both fetch calls have returned. The dialog is
        // normally closed by the result callbacks; here it is closed only when the wait is
        // interrupted.
        try {
            walletThread.join();
            commissionThread.join();
        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog != null)
                progressDialog.dismissDialog();
        }
    }

    /*Function to show the wallet and commission balance*/
    @Override
    public void showWalletBalances(WalletBalances walletBalances) {
        if (progressDialog != null)
            progressDialog.dismissDialog();
        // Each line reads "Rs. <balance> (<status>)", so a main balance of 250.0 with status
        // Active shows "Rs. 250.0 (Active)". Values are joined as returned, without number
        // formatting.
        binding.mainBalanceText.setText("Rs. " + walletBalances.getMainBalance() + " (" + walletBalances.getMainStatus() + ")");
        binding.dmrBalanceText.setText("Rs. " + walletBalances.getDmrBalance() + " (" + walletBalances.getDmrStatus() + ")");
        binding.aepsBalanceText.setText("Rs. " + walletBalances.getAepsBalance() + " (" + walletBalances.getAepsStatus() + ")");
    }

    @Override
    public void showCommissionBalance(CommissionBalance commissionBalance) {
        if (progressDialog != null)
            progressDialog.dismissDialog();
        // Same "Rs. <amount> (<status>)" layout as the wallet lines.
        binding.commissionBalanceText.setText("Rs. " + commissionBalance.getCommission() + " (" + commissionBalance.getCommissionStatus() + ")");
    }

    @Override
    public void showError(String message) {
        if (progressDialog != null)
            progressDialog.dismissDialog();
        // The dialog is dismissed before the message appears, so a failed fetch does not leave the
        // spinner up.
        messageHelper.show(message);
    }

    @Override
    public void showSnackbar(String message) {
        if (progressDialog != null)
            progressDialog.dismissDialog();
        // Unlike showError, this shows the message as a Snackbar on rootView.
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * When offline this uses a Toast rather than a Snackbar and does not start the activity.
     */
    private void openFailedRechargeReport() {
        if (!networkChecker.isConnected(requireContext())) {
            Toast.makeText(requireContext(), Messages.NO_INTERNET, Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundle = new Bundle();
        // Both dates come from the current day, so the report opens on today only.
        bundle.putString("FromDate", getCurrentDate());
        bundle.putString("ToDate", getEndDate());
        // The three recharge report openers are identical except for this status value: FAIL,
        // PENDING or SUCCESS.
        bundle.putString("RechargeStatus", "FAIL");
        Intent intent = new Intent(requireContext(), StatusWiseRechargeReportActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private String getCurrentDate() {
        // The pattern gives a zero-padded day and month and a four-digit year; the default locale
        // decides the digits used.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date currentDate = new Date();
        return sdf.format(currentDate);
    }

    private void openPendingRechargeReport() {
        if (!networkChecker.isConnected(requireContext())) {
            Toast.makeText(requireContext(), Messages.NO_INTERNET, Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("FromDate", getCurrentDate());
        bundle.putString("ToDate", getEndDate());
        bundle.putString("RechargeStatus", "PENDING");
        Intent intent = new Intent(requireContext(), StatusWiseRechargeReportActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openSuccessRechargeReport() {
        if (!networkChecker.isConnected(requireContext())) {
            Toast.makeText(requireContext(), Messages.NO_INTERNET, Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("FromDate", getCurrentDate());
        bundle.putString("ToDate", getEndDate());
        bundle.putString("RechargeStatus", "SUCCESS");
        Intent intent = new Intent(requireContext(), StatusWiseRechargeReportActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Returns the same string as getCurrentDate, so the range ends on the day it starts.
     */
    private String getEndDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date currentDate = new Date();
        return sdf.format(currentDate);
    }

    /**
     * Anchors the Snackbar on the window root reached through sliderContainer instead of rootView.
     * Returns true only when connected.
     */
    private boolean checkNetworkAvailable() {
        if (!networkChecker.isConnected(requireContext())) {
            Snackbar.make(binding.sliderContainer.getRootView(), Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    //Moves the slider to the next page every 5 seconds, wrapping around after the last one
    private void startSliderAutoScroll() {
        // Dropping the earlier schedule keeps a single timer paging the slider; otherwise each
        // reload or resume would add another 5-second task.
        if (sliderTimer != null) {
            sliderTimer.cancel();
            sliderTimer.purge();
        }

        // A Handler created without a Looper uses the calling thread's Looper. The Timer thread
        // posts into it, so setCurrentItem runs on that thread and not on the Timer thread.
        final Handler handler = new Handler();

        final Runnable slideRunnable = new Runnable() {
            @Override
            public void run() {
                // The index wraps to 0 once it reaches sliderCount, or passes it when a refresh
                // brought fewer slides. The page shown is the value before the increment, so with 3
                // slides the order is 0, 1, 2, 0, 1, and so on.
                if (currentSlide >= sliderCount) {
                    currentSlide = 0;
                }
                // The second argument, true, makes the pager scroll smoothly to the page instead
                // of jumping.
                binding.sliderPager.setCurrentItem(currentSlide++, true);
            }
        };

        sliderTimer = new Timer();
        // The first page change happens after 1 second, then every 5 seconds until the timer is
        // cancelled.
        sliderTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(slideRunnable);
            }
        }, 1000, 5000);
    }

    @Override
    public void showSliders(ArrayList<SliderImage> images) {
        hideProgress();
        // For an empty result the count is 5 but the list stays empty, so auto-scroll cycles
        // through indices 0 to 4 while the adapter gets no images.
        if (images.size() <= 0) {
            sliderCount = 5;
            sliderImages = new ArrayList<>();
        } else {
            sliderImages = images;
            sliderCount = images.size();
        }

        // Clearing the adapter first detaches the old one before the new adapter is attached.
        binding.sliderPager.setAdapter(null);
        SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(sliderImages, requireContext(), DashBoardFragment.this);

        binding.sliderPager.setAdapter(sliderPagerAdapter);
        // Passing true for autoRefresh keeps the tab indicators in step when the adapter's data
        // changes.
        binding.sliderTabs.setupWithViewPager(binding.sliderPager, true);
        // This restarts the timer with the new sliderCount. currentSlide wraps on the next tick if
        // it is now out of range.
        startSliderAutoScroll();
    }

    private void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismissDialog();
    }

    @Override
    public void confirmUpload() {

    }

    @Override
    public void showListError(String error) {
        hideProgress();
        // A failure is handled like an empty result, so the slider is still set up with a count of
        // 5 and auto-scroll still runs.
        Snackbar.make(binding.sliderContainer.getRootView(), "No slider uploaded, showing default sliders", Snackbar.LENGTH_LONG).show();
        showSliders(new ArrayList<>());
    }

    @Override
    public void showUploadSuccess() {

    }

    private void openViewPagerScreen(String pagerName) {
        Intent intent = new Intent(requireContext(), MasterFragmentManagerActivity.class);
        Bundle bundle = new Bundle();
        // The pager name goes in the "viewpagername" extra. The callers have already stored it in
        // Session.viewPagerName as well.
        bundle.putString("viewpagername", pagerName);
        intent.putExtras(bundle);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The auto-scroll stopped in onPause starts again once the sliders have loaded.
        if (sliderCount > 0) startSliderAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only cancels; the field keeps the dead timer, which startSliderAutoScroll cancels again
        // with no effect and then replaces.
        if (sliderTimer != null) sliderTimer.cancel();
    }

    private void refreshData() {
        // When offline no dialog is shown and no request is made.
        if (!checkNetworkAvailable()) {
            return;
        }
        // hideProgress closes this from showSliders or showListError.
        progressDialog.showDialog();
        sliderImagePresenter.loadSliderImages();
    }
}
