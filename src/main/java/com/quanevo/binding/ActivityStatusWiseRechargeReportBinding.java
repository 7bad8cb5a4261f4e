/*
 * Forwards the component and inflated root to RootLayoutBinding's two-argument constructor and
 * declares no fields, so this type adds only its name.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_status_wise_recharge_report_0; no view of it is read, so only the root is mapped.
 */
public class ActivityStatusWiseRechargeReportBinding extends RootLayoutBinding {

    public ActivityStatusWiseRechargeReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
