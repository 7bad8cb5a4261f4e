/*
 * Declares no fields and only passes the component and root up to RootLayoutBinding, so all
 * behaviour comes from that base.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/adapter_bank_details_0; no view of it is read, so only the root is mapped.
 */
public class AdapterBankDetailsBinding extends RootLayoutBinding {

    public AdapterBankDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
