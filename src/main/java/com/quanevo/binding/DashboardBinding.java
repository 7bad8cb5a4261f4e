/*
 * Binds the dashboard layout to typed view references: an image slider with its tab strip, three
 * panel layouts (retailer, admin/distributor, API user) with their TextViews, a refresh TextView
 * and four label/value blocks for success, commission, pending and failed. mapBindings fills a
 * 47-slot array from the root, and the private constructor casts every slot into
 * DashboardBindingBase. It then tags the root and calls invalidateAll(). From then on
 * invalidateAll() raises bit 0 of dirtyFlags and asks for a rebind, hasPendingBindings() reads
 * that bit and executeBindings() clears it, each under the instance lock.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanevo.R;
import com.google.android.material.tabs.TabLayout;

public class DashboardBinding extends DashboardBindingBase {
    /**
     * Null means no included layouts are mapped, so every view comes from this layout's own
     * hierarchy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 46 with no gaps or repeats; slot 0 stays free for the root
        // LinearLayout read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSliders, 1);
        sViewsWithIds.put(R.id.imageSliderViewPager, 2);
        sViewsWithIds.put(R.id.tabLayoutSlider, 3);
        sViewsWithIds.put(R.id.layoutRetailerPanel, 4);
        sViewsWithIds.put(R.id.txtMobileRecharge, 5);
        sViewsWithIds.put(R.id.txtDTHRecharge, 6);
        sViewsWithIds.put(R.id.txtPostPaidBills, 7);
        sViewsWithIds.put(R.id.txtQuickSearchRetailer, 8);
        sViewsWithIds.put(R.id.txtElectricity, 9);
        sViewsWithIds.put(R.id.txtBalanceRequestRetailer, 10);
        sViewsWithIds.put(R.id.txtDayReportRetailer, 11);
        sViewsWithIds.put(R.id.txtMoneyTransfer, 12);
        sViewsWithIds.put(R.id.txtAEPS, 13);
        // Slots 14 to 24 cover the admin/distributor panel and its ten TextViews.
        sViewsWithIds.put(R.id.layoutAdminDistributorPanel, 14);
        sViewsWithIds.put(R.id.txtBalanceTx, 15);
        sViewsWithIds.put(R.id.txtAddUser, 16);
        sViewsWithIds.put(R.id.txtBalanceRequestReportAdminDist, 17);
        sViewsWithIds.put(R.id.txtBalRevReqReportAdminDist, 18);
        sViewsWithIds.put(R.id.txtBalanceReverseAdminDist, 19);
        sViewsWithIds.put(R.id.txtBalanceRequestAdminDist, 20);
        sViewsWithIds.put(R.id.txtBalanceRevReqAdminDist, 21);
        sViewsWithIds.put(R.id.txtDownLineAdminDist, 22);
        sViewsWithIds.put(R.id.txtCashCollectionReportAdminDist, 23);
        sViewsWithIds.put(R.id.txtCashCollectionAdminDist, 24);
        // Slots 25 to 33 cover the API user panel and its eight TextViews.
        sViewsWithIds.put(R.id.layoutAPIUserPanel, 25);
        sViewsWithIds.put(R.id.txtBalanceRequestAPIUser, 26);
        sViewsWithIds.put(R.id.txtBalReqReportAPIUser, 27);
        sViewsWithIds.put(R.id.txtDayReportAPIUser, 28);
        sViewsWithIds.put(R.id.txtQuickSearchAPIUser, 29);
        sViewsWithIds.put(R.id.txtBalanceReportAPIUser, 30);
        sViewsWithIds.put(R.id.txtCashCollectionReportAPIUser, 31);
        sViewsWithIds.put(R.id.txtSalesSummaryAPIUser, 32);
        sViewsWithIds.put(R.id.txtMoneyTxReportAPIUser, 33);
        sViewsWithIds.put(R.id.txtRefreshDashBoard, 34);
        // From 35 on, each block takes three slots in a row (container, label, value), e.g.
        // layoutCommission 38, lblCommission 39, txtCommission 40.
        sViewsWithIds.put(R.id.layoutSuccess, 35);
        sViewsWithIds.put(R.id.lblSuccess, 36);
        sViewsWithIds.put(R.id.txtSuccess, 37);
        sViewsWithIds.put(R.id.layoutCommission, 38);
        sViewsWithIds.put(R.id.lblCommission, 39);
        sViewsWithIds.put(R.id.txtCommission, 40);
        sViewsWithIds.put(R.id.layoutPending, 41);
        sViewsWithIds.put(R.id.lblPending, 42);
        sViewsWithIds.put(R.id.txtPending, 43);
        sViewsWithIds.put(R.id.layoutFailed, 44);
        sViewsWithIds.put(R.id.lblFailed, 45);
        sViewsWithIds.put(R.id.txtFailed, 46);
    }
    // views
    private final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 47 is one more than the highest slot, 46 for txtFailed; adding a view means raising this
        // count and extending sViewsWithIds together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DashboardBindingBase's parameter order rather than slot order, so each
        // cast has to match the view mapped to that slot: bindings[2] is imageSliderViewPager and
        // must be a ViewPager, and bindings[3] is tabLayoutSlider and must be a TabLayout; a
        // mismatch fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[39]
            , (TextView) bindings[45]
            , (TextView) bindings[42]
            , (TextView) bindings[36]
            , (TabLayout) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            , (TextView) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[23]
            , (TextView) bindings[40]
            , (TextView) bindings[6]
            , (TextView) bindings[28]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[46]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[33]
            , (TextView) bindings[43]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            , (TextView) bindings[8]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[37]
            );
        // Slot 0 is not in sViewsWithIds; the cast expects the root placed there to be a
        // LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Field initializers run once super(...) returns, so dirtyFlags already holds -1 before
        // setRootTag(root) and invalidateAll() run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears every pending bit under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No view values are written; resetting to 0 is the whole rebind, after which
                // hasPendingBindings() returns false.
                dirtyFlags = 0L;
        }
    }

    /**
     * True while any bit of dirtyFlags is set. The read happens inside the lock so it sees the
     * latest write from executeBindings() or invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any other bits, such as the -1 from the field
            // initializer, are dropped and only bit 0 remains.
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, with bit 0 already set for hasPendingBindings() to see.
        requestRebind();
    }

}
