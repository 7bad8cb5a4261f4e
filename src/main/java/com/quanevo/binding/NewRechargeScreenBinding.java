/*
 * Root-only binding for the new recharge screen; the forwarded constructor leaves all setup to
 * RootLayoutBinding.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/new_recharge_screen_0; no view of it is read, so only the root is mapped.
 */
public class NewRechargeScreenBinding extends RootLayoutBinding {

    public NewRechargeScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
