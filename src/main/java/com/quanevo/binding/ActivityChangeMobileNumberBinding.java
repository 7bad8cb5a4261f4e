/*
 * Declares no fields and only passes the component and inflated root up to RootLayoutBinding, so
 * all behaviour comes from that base.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_change_mobile_number_0; no view of it is read, so only the root is mapped.
 */
public class ActivityChangeMobileNumberBinding extends RootLayoutBinding {

    public ActivityChangeMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
