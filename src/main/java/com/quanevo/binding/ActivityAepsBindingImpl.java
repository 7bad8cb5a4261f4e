/*
 * Concrete AEPS binding: mapBindings walks the inflated root into a five-slot array. The private
 * constructor then casts slots 1 to 4 to their widget types, in the parameter order
 * ActivityAepsBinding's constructor expects.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.quanevo.R;

/**
 * Binds layout/activity_aeps_0, the AEPS amount form.
 */
public class ActivityAepsBindingImpl extends ActivityAepsBinding {
    /**
     * Each id maps to the array slot its cast reads; 0 is kept for the root, which is why
     * numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amountButton, 1);
        sViewsWithIds.put(R.id.amountEdit, 2);
        sViewsWithIds.put(R.id.amountLayout, 3);
        sViewsWithIds.put(R.id.noAmountButton, 4);
    }

    public ActivityAepsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (Button) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
