/*
 * Keeps one dirty flag word, guarded by this, that tells ViewDataBinding whether a pass is due:
 * invalidateAll sets it and asks for a rebind, executeBindings zeroes it.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings in this package: they only resolve views, so they bind no variable, observe
 * no field, and a pass only clears the dirty bits.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
    // all bits set until the first rebind request
    private long dirtyFlags = -1L;

    protected ViewsOnlyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Before the first executeBindings this is true, since the flags start at -1 and
            // invalidateAll leaves 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller no variable with that id exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
