/*
 * Abstract AEPS binding base: after ViewsOnlyBinding takes the component, root and local field
 * count, the constructor stores the four views as public final fields. Because both Buttons share
 * a type, a subclass that swaps them still compiles, but amountButton then holds the other button.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Holds the AEPS amount form: the amount field with its button, and the no-amount button.
 */
public abstract class ActivityAepsBinding extends ViewsOnlyBinding {

    public final Button amountButton;
    public final EditText amountEdit;
    public final LinearLayout amountLayout;
    public final Button noAmountButton;

    protected ActivityAepsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button amountButton, EditText amountEdit, LinearLayout amountLayout, Button noAmountButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountButton = amountButton;
        this.amountEdit = amountEdit;
        this.amountLayout = amountLayout;
        this.noAmountButton = noAmountButton;
    }
}
