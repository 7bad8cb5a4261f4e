/*
 * Holds a root LinearLayout, a Button, two EditTexts and an AutoCompleteTextView as public final
 * fields, assigned once in the constructor after the binding component, root and field count go to
 * the superclass; a subclass supplies views it has already found, so callers read them without
 * searching the layout.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;


public abstract class CollectCashBaseBinding extends ViewsOnlyBinding {

    public final Button btnCollectCash;
    public final EditText editAmount;
    public final AutoCompleteTextView editMemberId;
    public final EditText editRemark;
    public final LinearLayout rootLayout;

    protected CollectCashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, Button btnCollectCash, EditText editAmount, AutoCompleteTextView editMemberId, EditText editRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnCollectCash = btnCollectCash;
        this.editAmount = editAmount;
        this.editMemberId = editMemberId;
        this.editRemark = editRemark;
    }
}
