/*
 * Declares no fields and only passes the component and root up to RootLayoutBinding, so all
 * behaviour comes from there.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_transfer_0; no view of it is read, so only the root is mapped.
 */
public class ActivityTransferBinding extends RootLayoutBinding {

    public ActivityTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
