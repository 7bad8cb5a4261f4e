/*
 * Binds a layout's root and gives subclasses with their own id tables the shared tag and rebind
 * steps.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a layout whose views no code reads: only the root (slot 0) is mapped. Subclasses that map
 * more ids pass their own bindings array.
 */
public class RootLayoutBinding extends ViewsOnlyBinding {

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    protected RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // drop "layout/..._0" now that it has been read
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }
}
