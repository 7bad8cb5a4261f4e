/*
 * Declares no fields and only passes the component and root up to RootLayoutBinding, so all
 * behaviour comes from there.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_fcm_dialog_0; no view of it is read, so only the root is mapped.
 */
public class ActivityFcmDialogBinding extends RootLayoutBinding {

    public ActivityFcmDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
