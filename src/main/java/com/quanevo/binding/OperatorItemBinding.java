/*
 * Binds a layout showing an operator image with its name, amount and count to
 * ImageTextBindingBase. mapBindings fills five slots from the root. The private constructor casts
 * slots 1 to 4, clears the root LinearLayout's tag, stores this binding on the root and calls
 * invalidateAll(). Pending state is the dirtyFlags bit, guarded by the instance lock and cleared
 * by executeBindings().
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevo.R;

public class OperatorItemBinding extends ImageTextBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgOperator, 1);
        sViewsWithIds.put(R.id.txtOperator, 2);
        sViewsWithIds.put(R.id.txtAmount, 3);
        sViewsWithIds.put(R.id.txtCount, 4);
    }
    // views
    private final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public OperatorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OperatorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parameter order, not slot order: image (1), amount (3), count (4), then
        // operator name (2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
                // Clears every bit, so the next hasPendingBindings() call returns false.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the -1 the field starts with.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0 so hasPendingBindings() reports a pending rebind until executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
