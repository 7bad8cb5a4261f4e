/*
 * Binds a layout of two TextViews, a date and a notification, to typed references held by
 * DateNotificationBindingBase. The public constructor maps the root into a three-slot array. The
 * private constructor casts slots 1 and 2, tags the root and calls invalidateAll(). The other
 * overrides then track a single pending-rebind bit in dirtyFlags under the instance lock.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevo.R;

public class DateNotificationBinding extends DateNotificationBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDate, 1);
        sViewsWithIds.put(R.id.txtNotification, 2);
    }
    // views
    private final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public DateNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root at 0, txtDate at 1 and txtNotification at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DateNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing to 0 is all a rebind does here; hasPendingBindings() then returns false
                // until invalidateAll() runs again.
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
     * Leaves bit 0 set, so hasPendingBindings() reports a pending rebind until executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
