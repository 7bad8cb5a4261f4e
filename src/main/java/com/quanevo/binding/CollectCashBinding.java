/*
 * Builds the view holder for a layout with a member field, amount and remark fields and a button.
 * The public constructor has the data binding library fill a five-slot array from the root view
 * using the id table. The private one casts the slots into the superclass fields, tags the root
 * and requests a rebind. With no bound variables, a binding pass only clears mDirtyFlags, so
 * hasPendingBindings is true from construction until that pass runs.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevo.R;

public class CollectCashBinding extends CollectCashBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editMemberId, 1);
        sViewsWithIds.put(R.id.editAmonut, 2);
        sViewsWithIds.put(R.id.editRemark, 3);
        sViewsWithIds.put(R.id.btnCollectCash, 4);
    }

    public CollectCashBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout at 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollectCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 4 is the button.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (AutoCompleteTextView) bindings[1]
            , (EditText) bindings[3]
            );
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
