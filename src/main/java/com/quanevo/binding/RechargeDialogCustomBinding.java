/*
 * Wraps this custom dialog's root in a binding with no child views mapped; RootLayoutBinding does
 * the tag work and first pass.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/recharge_dialog_custom_0; no view of it is read, so only the root is mapped.
 */
public class RechargeDialogCustomBinding extends RootLayoutBinding {

    public RechargeDialogCustomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
