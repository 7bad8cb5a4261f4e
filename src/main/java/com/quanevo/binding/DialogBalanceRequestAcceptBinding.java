/*
 * Wraps this dialog's root view in a binding; all setup, from clearing the tag to the first rebind
 * request, happens in RootLayoutBinding.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/dialog_balance_request_accept_0; no view of it is read, so only the root is mapped.
 */
public class DialogBalanceRequestAcceptBinding extends RootLayoutBinding {

    public DialogBalanceRequestAcceptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
