/*
 * A thin type over RootLayoutBinding: its one constructor hands over the component and root
 * unchanged, and it declares no view field.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_admr_add_beneficiary_0; no view of it is read, so only the root is mapped.
 */
public class ActivityAdmrAddBeneficiaryBinding extends RootLayoutBinding {

    public ActivityAdmrAddBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
