/*
 * A thin type over RootLayoutBinding: its constructor hands over the component and root unchanged
 * and declares no view field.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_day_report_0; no view of it is read, so only the root is mapped.
 */
public class ActivityDayReportBinding extends RootLayoutBinding {

    public ActivityDayReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
