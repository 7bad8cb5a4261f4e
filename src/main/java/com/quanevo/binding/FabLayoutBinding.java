/*
 * Binds a layout of a LinearLayout root, a FrameLayout container and a FloatingActionButton.
 * mapBindings fills three slots; the fab goes to FabBindingBase, while the root and the container
 * are kept here with their tags cleared. After setRootTag(root), invalidateAll() sets bit 0 of
 * dirtyFlags and requests a rebind, and executeBindings() later clears that bit.
 * hasPendingBindings() reports whether the bit is still set.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabLayoutBinding extends FabBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the fab is mapped by id, at slot 2; slots 0 and 1 are absent from this table.
        sViewsWithIds.put(R.id.fab, 2);
    }
    // views
    private final FrameLayout fabContainer;
    private final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public FabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Cast to FrameLayout here; if the view in slot 1 is any other type, construction fails
        // with ClassCastException.
        this.fabContainer = (FrameLayout) bindings[1];
        this.fabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
     * Leaves bit 0 set, so hasPendingBindings() returns true until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
