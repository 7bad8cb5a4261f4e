/*
 * Binds a layout of a LinearLayout root that holds one RecyclerView. The public constructor maps
 * the root into two slots. The private constructor passes slot 1 to ListBindingBase, clears the
 * root's tag, stores this binding on the root and calls invalidateAll(). dirtyFlags, read and
 * written under the instance lock, is the pending-rebind state that executeBindings() clears and
 * hasPendingBindings() reports.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevo.R;

public class ListOnlyBinding extends ListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
    }
    // views
    private final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ListOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Length 2: slot 0 for the root and slot 1 for listView, as set in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Comes after rootLayout is assigned, so the binding stored on the root already has all
        // its view fields set.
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
     * Replaces the initial -1 with bit 0 alone, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
