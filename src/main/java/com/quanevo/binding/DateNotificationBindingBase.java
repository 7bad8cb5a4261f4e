/*
 * Keeps the date and message text views of one notification row as final fields, set once by a
 * subclass constructor right after the ViewsOnlyBinding base is built.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the date and text of one notification row.
 */
public abstract class DateNotificationBindingBase extends ViewsOnlyBinding {

    public final TextView txtDate;
    public final TextView txtNotification;

    protected DateNotificationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView txtDate, TextView txtNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtNotification = txtNotification;
    }
}
