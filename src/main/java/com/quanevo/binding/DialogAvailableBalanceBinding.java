/*
 * Gives this dialog a binding over its inflated root alone; RootLayoutBinding maps slot 0, clears
 * the layout tag and schedules a pass.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/dialog_available_balance_0; no view of it is read, so only the root is mapped.
 */
public class DialogAvailableBalanceBinding extends RootLayoutBinding {

    public DialogAvailableBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
