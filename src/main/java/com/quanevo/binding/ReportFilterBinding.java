/*
 * Binds only the root of activity_bal_rev_req_report; every setup step is inherited from
 * RootLayoutBinding, and no field is added.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_bal_rev_req_report_0; no view of it is read, so only the root is mapped.
 */
public class ReportFilterBinding extends RootLayoutBinding {

    public ReportFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
