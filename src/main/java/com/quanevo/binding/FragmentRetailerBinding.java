/*
 * Maps the retailer fragment's root and nothing else, relying on RootLayoutBinding for slot 0 and
 * the first rebind request.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/fragment_retailer_0; no view of it is read, so only the root is mapped.
 */
public class FragmentRetailerBinding extends RootLayoutBinding {

    public FragmentRetailerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
