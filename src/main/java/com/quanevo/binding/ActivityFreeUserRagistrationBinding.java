/*
 * Forwards the component and inflated root to RootLayoutBinding's two-argument constructor and
 * declares no fields, so it adds only a type.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_free_user_ragistration_0; no view of it is read, so only the root is mapped.
 */
public class ActivityFreeUserRagistrationBinding extends RootLayoutBinding {

    public ActivityFreeUserRagistrationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
