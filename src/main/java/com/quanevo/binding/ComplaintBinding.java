/*
 * Builds the view holder for a layout of five text views, a remark field and two buttons. The
 * public constructor maps the root view into a nine-slot array through the id table. The private
 * one casts slots 1 to 8 into the superclass parameters, keeps slot 0 as the root layout, tags the
 * root and requests a rebind. No variables are bound, so executeBindings only clears mDirtyFlags.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevo.R;

public class ComplaintBinding extends ComplaintBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSubject, 1);
        sViewsWithIds.put(R.id.txtOperator, 2);
        sViewsWithIds.put(R.id.txtCustomerNumber, 3);
        sViewsWithIds.put(R.id.txtAmount, 4);
        sViewsWithIds.put(R.id.txtTransactionID, 5);
        sViewsWithIds.put(R.id.editRemark, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnRaiseComplaint, 8);
    }

    public ComplaintBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComplaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass parameter list: buttons from slots 7 and 8, the remark field
        // from 6, then text views 4, 3, 2, 1 and 5.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (EditText) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Slot 0 is in neither the id table nor the superclass arguments; it is the root layout.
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
