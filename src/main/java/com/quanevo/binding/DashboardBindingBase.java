/*
 * Abstract dashboard binding: a subclass locates the views and passes them in, and after
 * ViewsOnlyBinding takes the component, root and local field count, the constructor stores them
 * under the names the dashboard code reads. The only link between an id name and a field name is
 * the assignment list in the constructor. Reordering a parameter or retargeting an assignment
 * therefore changes which view every reader gets.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the dashboard's slider, role panels, tiles and status boxes under the names the dashboard reads;
 * the views are passed in id-name order.
 */
public abstract class DashboardBindingBase extends ViewsOnlyBinding {

    /**
     * Receives imageSliderViewPager; sliderContainer and sliderTabs hold layoutSliders and
     * tabLayoutSlider, the other two pieces of the slider.
     */
    public final ViewPager sliderPager;
    /**
     * Holds the view passed as layoutAPIUserPanel; adminLayout holds layoutAdminDistributorPanel
     * and retailerLayout holds layoutRetailerPanel.
     */
    public final LinearLayout distributorLayout;
    public final LinearLayout adminLayout;
    /**
     * Stores the whole layoutFailed box, a LinearLayout, not a text view; pendingRechargeView and
     * successRechargeView do the same with layoutPending and layoutSuccess.
     */
    public final LinearLayout failedRechargeView;
    public final LinearLayout pendingRechargeView;
    public final LinearLayout retailerLayout;
    public final FrameLayout sliderContainer;
    public final LinearLayout successRechargeView;
    public final TabLayout sliderTabs;
    public final TextView aepsView;
    public final TextView addUserView;
    /**
     * Takes txtBalReqReportAPIUser, while balanceRequestReportView takes
     * txtBalanceRequestReportAdminDist; APIUser entries here end in Tile and AdminDist ones in
     * View.
     */
    public final TextView balanceRequestReportTile;
    public final TextView balanceReverseRequestReportView;
    public final TextView balanceReportView;
    /**
     * One balance request entry per panel: this field takes the APIUser one, balanceRequestButton
     * the AdminDist one and balanceRequestView the Retailer one.
     */
    public final TextView balanceRequestTile;
    public final TextView balanceRequestButton;
    public final TextView balanceRequestReportView;
    public final TextView balanceRequestView;
    public final TextView balanceReverseRequestView;
    public final TextView balanceReverseView;
    public final TextView balanceTransferView;
    public final TextView cashCollectionView;
    /**
     * Takes txtCashCollectionReportAPIUser; cashCollectionReportView takes the AdminDist report
     * view, and cashCollectionView takes txtCashCollectionAdminDist.
     */
    public final TextView cashCollectionReportTile;
    public final TextView cashCollectionReportView;
    public final TextView commissionBalanceText;
    public final TextView dthView;
    /**
     * Takes txtDayReportAPIUser, while dayReportView takes txtDayReportRetailer.
     */
    public final TextView dayReportTile;
    public final TextView dayReportView;
    public final TextView downlineListView;
    public final TextView electricityView;
    public final TextView prepaidView;
    public final TextView moneyTransferView;
    public final TextView moneyTransferReportView;
    public final TextView postpaidView;
    /**
     * Takes txtQuickSearchAPIUser; searchNumberView takes txtQuickSearchRetailer.
     */
    public final TextView searchNumberTile;
    public final TextView searchNumberView;
    public final TextView refreshView;
    public final TextView salesSummaryReportView;
    /**
     * The wallet balance boxes, which only fragment_main_dash_board holds: FragmentMainDashBoardBinding
     * fills them.
     */
    public TextView mainBalanceText;
    /**
     * Like mainBalanceText, this field is not final and is never assigned in this class, so it is
     * null unless a subclass sets it.
     */
    public TextView dmrBalanceText;
    public TextView aepsBalanceText;

    /**
     * Parameters follow character order of the id names: for example txtBalReqReportAPIUser
     * precedes txtBalanceReportAPIUser because upper-case R sorts before lower-case a. Nothing is
     * checked, so a null argument becomes a null field that fails only when a reader uses it.
     * Swapping two TextView arguments compiles and silently swaps the tiles.
     */
    protected DashboardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ViewPager imageSliderViewPager, LinearLayout layoutAPIUserPanel, LinearLayout layoutAdminDistributorPanel, LinearLayout layoutCommission, LinearLayout layoutFailed, LinearLayout layoutPending, LinearLayout layoutRetailerPanel, FrameLayout layoutSliders, LinearLayout layoutSuccess, TextView lblCommission, TextView lblFailed, TextView lblPending, TextView lblSuccess, TabLayout tabLayoutSlider, TextView txtAEPS, TextView txtAddUser, TextView txtBalReqReportAPIUser, TextView txtBalRevReqReportAdminDist, TextView txtBalanceReportAPIUser, TextView txtBalanceRequestAPIUser, TextView txtBalanceRequestAdminDist, TextView txtBalanceRequestReportAdminDist, TextView txtBalanceRequestRetailer, TextView txtBalanceRevReqAdminDist, TextView txtBalanceReverseAdminDist, TextView txtBalanceTx, TextView txtCashCollectionAdminDist, TextView txtCashCollectionReportAPIUser, TextView txtCashCollectionReportAdminDist, TextView txtCommission, TextView txtDTHRecharge, TextView txtDayReportAPIUser, TextView txtDayReportRetailer, TextView txtDownLineAdminDist, TextView txtElectricity, TextView txtFailed, TextView txtMobileRecharge, TextView txtMoneyTransfer, TextView txtMoneyTxReportAPIUser, TextView txtPending, TextView txtPostPaidBills, TextView txtQuickSearchAPIUser, TextView txtQuickSearchRetailer, TextView txtRefreshDashBoard, TextView txtSalesSummaryAPIUser, TextView txtSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderPager = imageSliderViewPager;
        this.distributorLayout = layoutAPIUserPanel;
        this.adminLayout = layoutAdminDistributorPanel;
        this.failedRechargeView = layoutFailed;
        this.pendingRechargeView = layoutPending;
        this.retailerLayout = layoutRetailerPanel;
        this.sliderContainer = layoutSliders;
        this.successRechargeView = layoutSuccess;
        this.sliderTabs = tabLayoutSlider;
        this.aepsView = txtAEPS;
        this.addUserView = txtAddUser;
        this.balanceRequestReportTile = txtBalReqReportAPIUser;
        this.balanceReverseRequestReportView = txtBalRevReqReportAdminDist;
        this.balanceReportView = txtBalanceReportAPIUser;
        this.balanceRequestTile = txtBalanceRequestAPIUser;
        this.balanceRequestButton = txtBalanceRequestAdminDist;
        this.balanceRequestReportView = txtBalanceRequestReportAdminDist;
        this.balanceRequestView = txtBalanceRequestRetailer;
        this.balanceReverseRequestView = txtBalanceRevReqAdminDist;
        this.balanceReverseView = txtBalanceReverseAdminDist;
        this.balanceTransferView = txtBalanceTx;
        this.cashCollectionView = txtCashCollectionAdminDist;
        this.cashCollectionReportTile = txtCashCollectionReportAPIUser;
        this.cashCollectionReportView = txtCashCollectionReportAdminDist;
        this.commissionBalanceText = txtCommission;
        this.dthView = txtDTHRecharge;
        this.dayReportTile = txtDayReportAPIUser;
        this.dayReportView = txtDayReportRetailer;
        this.downlineListView = txtDownLineAdminDist;
        this.electricityView = txtElectricity;
        this.prepaidView = txtMobileRecharge;
        this.moneyTransferView = txtMoneyTransfer;
        this.moneyTransferReportView = txtMoneyTxReportAPIUser;
        this.postpaidView = txtPostPaidBills;
        this.searchNumberTile = txtQuickSearchAPIUser;
        this.searchNumberView = txtQuickSearchRetailer;
        this.refreshView = txtRefreshDashBoard;
        this.salesSummaryReportView = txtSalesSummaryAPIUser;
    }
}
