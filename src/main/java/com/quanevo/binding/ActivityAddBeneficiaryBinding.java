/*
 * Declares no fields and only passes the component and root up to RootLayoutBinding, so all
 * behaviour comes from that base.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_add_beneficiary_0; no view of it is read, so only the root is mapped.
 */
public class ActivityAddBeneficiaryBinding extends RootLayoutBinding {

    public ActivityAddBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
