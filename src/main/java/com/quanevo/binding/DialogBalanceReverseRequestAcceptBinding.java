/*
 * Binds only the root of this dialog's layout; callers get the root and the binding lifecycle, and
 * each pass just clears the dirty flags.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/dialog_balance_reverse_request_accept_0; no view of it is read, so only the root is mapped.
 */
public class DialogBalanceReverseRequestAcceptBinding extends RootLayoutBinding {

    public DialogBalanceReverseRequestAcceptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
