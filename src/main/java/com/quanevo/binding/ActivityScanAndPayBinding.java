/*
 * Declares no fields and only passes the component and root up to RootLayoutBinding, so all
 * behaviour comes from that base.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_scan_and_pay_0; no view of it is read, so only the root is mapped.
 */
public class ActivityScanAndPayBinding extends RootLayoutBinding {

    public ActivityScanAndPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
