/*
 * Root-only binding for the prepaid fragment; all mapping, tag clearing and rebind scheduling
 * comes from RootLayoutBinding.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/fragment_prepaid_0; no view of it is read, so only the root is mapped.
 */
public class FragmentPrepaidBinding extends RootLayoutBinding {

    public FragmentPrepaidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
