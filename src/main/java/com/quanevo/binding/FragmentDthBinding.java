/*
 * Maps just the root of the fragment_dth layout, leaving tag clearing and the first rebind request
 * to RootLayoutBinding.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/fragment_dth_0; no view of it is read, so only the root is mapped.
 */
public class FragmentDthBinding extends RootLayoutBinding {

    public FragmentDthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
