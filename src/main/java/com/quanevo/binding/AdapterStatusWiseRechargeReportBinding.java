/*
 * Declares no fields or logic; the constructor forwards the component and root to
 * OperatorItemBinding, so changes to the row's views are made in that class.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/adapter_status_wise_recharge_report_0, one operator's row, as OperatorItemBinding maps it.
 */
public class AdapterStatusWiseRechargeReportBinding extends OperatorItemBinding {

    public AdapterStatusWiseRechargeReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
