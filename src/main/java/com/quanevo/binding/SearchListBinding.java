/*
 * Builds the view holder for a layout with a search field, a button, an image and a list. The
 * public constructor fills a five-slot array from the root view via the id table. The private one
 * casts slots 1 to 4 for the superclass, keeps slot 0 as the root layout, tags the root and
 * requests a rebind. Binding passes only clear mDirtyFlags.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevo.R;

public class SearchListBinding extends SearchListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // The id editSercheNumber in slot 1 is what reaches the superclass as editSearchNumber.
        sViewsWithIds.put(R.id.editSercheNumber, 1);
        sViewsWithIds.put(R.id.btnShow, 2);
        sViewsWithIds.put(R.id.imgDataNotFound, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: button from slot 2, field from 1, image from 3, list
        // from 4.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            );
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
