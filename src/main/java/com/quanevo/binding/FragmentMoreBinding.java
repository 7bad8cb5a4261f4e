/*
 * Root-only binding for the more fragment: no view ids are mapped, and RootLayoutBinding handles
 * the root's tag and first pass.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/fragment_more_0; no view of it is read, so only the root is mapped.
 */
public class FragmentMoreBinding extends RootLayoutBinding {

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
