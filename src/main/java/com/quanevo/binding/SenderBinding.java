/*
 * Binds the sender layout: a search EditText and TextView, a sender details block with name,
 * mobile number and two limit TextViews, an add-beneficiary TextView and a RecyclerView.
 * mapBindings fills eleven slots from the root. The private constructor passes slots 1 to 10 to
 * SenderBindingBase, then clears the root's tag, stores this binding on the root and calls
 * invalidateAll(). invalidateAll(), hasPendingBindings() and executeBindings() share dirtyFlags
 * under the instance lock.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevo.R;

public class SenderBinding extends SenderBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 each map one view id, and slot 0 is reserved for the root, which gives the
        // length 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSender, 1);
        sViewsWithIds.put(R.id.editSearchNumber, 2);
        sViewsWithIds.put(R.id.txtSearch, 3);
        sViewsWithIds.put(R.id.layoutSenderDetails, 4);
        sViewsWithIds.put(R.id.txtSenderName, 5);
        sViewsWithIds.put(R.id.txtSenderMobileNumber, 6);
        sViewsWithIds.put(R.id.txtRemainingLimit, 7);
        sViewsWithIds.put(R.id.txtConsumeLimit, 8);
        sViewsWithIds.put(R.id.txtAddBeneficiary, 9);
        sViewsWithIds.put(R.id.listView, 10);
    }
    // views
    private final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public SenderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow SenderBindingBase's parameter order, e.g. bindings[2] is
        // editSearchNumber and must be an EditText, and bindings[10] is listView and must be a
        // RecyclerView.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No view values are written; only the flags are cleared.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks a single pending rebind in bit 0 before requestRebind() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
