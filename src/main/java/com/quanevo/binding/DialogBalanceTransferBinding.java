/*
 * Creates a root-only binding for this dialog by handing the view straight to RootLayoutBinding,
 * which does all mapping and tag handling.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/dialog_balance_transfer_0; no view of it is read, so only the root is mapped.
 */
public class DialogBalanceTransferBinding extends RootLayoutBinding {

    public DialogBalanceTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
