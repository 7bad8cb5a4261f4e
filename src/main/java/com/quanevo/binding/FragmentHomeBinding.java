/*
 * Maps only the root of the home fragment's layout; the constructor adds nothing beyond what
 * RootLayoutBinding already does.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/fragment_home_0; no view of it is read, so only the root is mapped.
 */
public class FragmentHomeBinding extends RootLayoutBinding {

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
