/*
 * Root-only binding for this fragment layout: the constructor forwards both arguments, and
 * RootLayoutBinding maps index 0 and requests the first rebind.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/fragment_distributor_0; no view of it is read, so only the root is mapped.
 */
public class FragmentDistributorBinding extends RootLayoutBinding {

    public FragmentDistributorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
