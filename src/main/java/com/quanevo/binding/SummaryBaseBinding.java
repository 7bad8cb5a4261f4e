/*
 * Abstract base whose constructor takes a Button and two TextViews along with the binding
 * component, root and field count from a subclass.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class SummaryBaseBinding extends ViewsOnlyBinding {

    protected SummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction, TextView label1, TextView label2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
