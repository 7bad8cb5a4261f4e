/*
 * Adds nothing to DateNotificationBinding; its constructor forwards the component and root, so the
 * views found and exposed are all set there.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/adapter_notification_history_0, one notification's date and text.
 */
public class AdapterNotificationHistoryBinding extends DateNotificationBinding {

    public AdapterNotificationHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
