/*
 * Builds the view holder for a list layout. The public constructor has the data binding library
 * fill a fifteen-slot array from the root view via the id table. The private one casts slots 1 to
 * 14 into the superclass parameters, keeps slot 0 as the root layout, tags the root and requests a
 * rebind. No variables are bound, so executeBindings only resets mDirtyFlags and
 * hasPendingBindings stays true until that first pass.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevo.R;

public class StatementBinding extends StatementBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // The id is layoutMemberID, with capital ID, while the superclass field it fills is
        // layoutMemberId.
        sViewsWithIds.put(R.id.layoutMemberID, 1);
        sViewsWithIds.put(R.id.editMemberId, 2);
        sViewsWithIds.put(R.id.txtFromDate, 3);
        sViewsWithIds.put(R.id.txtToDate, 4);
        sViewsWithIds.put(R.id.btnShow, 5);
        sViewsWithIds.put(R.id.layoutShortData, 6);
        sViewsWithIds.put(R.id.lblDate, 7);
        sViewsWithIds.put(R.id.lblConsumerNo, 8);
        sViewsWithIds.put(R.id.lblAmt, 9);
        sViewsWithIds.put(R.id.lblClosingBal, 10);
        sViewsWithIds.put(R.id.lblAmtCrDr, 11);
        sViewsWithIds.put(R.id.lblImgArrow, 12);
        sViewsWithIds.put(R.id.imgDataNotFound, 13);
        sViewsWithIds.put(R.id.listView, 14);
    }

    public StatementBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at 0 and the fourteen ids at 1 to 14; a new id needs a higher
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: the button comes from slot 5, the member field from 2,
        // and the five label TextViews from 9, 11, 10, 8 and 7.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (AutoCompleteTextView) bindings[2]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root layout, which no superclass parameter takes.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first rebind request
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
