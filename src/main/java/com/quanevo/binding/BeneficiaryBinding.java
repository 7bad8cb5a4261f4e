/*
 * Binds a layout holding a search EditText, an add-beneficiary TextView and a RecyclerView to
 * typed view references. The public constructor walks the root view with mapBindings. The private
 * constructor casts each array slot, hands the views to BeneficiaryBindingBase, tags the root and
 * marks a rebind as pending. dirtyFlags, guarded by the instance lock, is the state that
 * invalidateAll(), hasPendingBindings() and executeBindings() share.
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

public class BeneficiaryBinding extends BeneficiaryBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editSercheNumber, 1);
        sViewsWithIds.put(R.id.txtAddBeneficiary, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    private final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public BeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        // The length 4 is the highest slot (listView at 3) plus one; a smaller value would leave
        // no slot 3 for the RecyclerView cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BeneficiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[3]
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
                // Only the flags are reset; no view values are written here.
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
     * Sets only bit 0, replacing the -1 from the field initializer, before requestRebind() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
