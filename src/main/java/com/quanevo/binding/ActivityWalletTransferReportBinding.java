/*
 * A thin type over RootLayoutBinding: its one constructor hands over the component and inflated
 * root unchanged, and it declares no view field.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_wallet_transfer_report_0; no view of it is read, so only the root is mapped.
 */
public class ActivityWalletTransferReportBinding extends RootLayoutBinding {

    public ActivityWalletTransferReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
