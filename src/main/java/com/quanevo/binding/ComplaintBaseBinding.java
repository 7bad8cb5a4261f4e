/*
 * Abstract base whose constructor takes two Buttons, an EditText and five TextViews from a
 * subclass, along with the binding component, root and field count for the superclass.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


public abstract class ComplaintBaseBinding extends ViewsOnlyBinding {

    protected ComplaintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnRaiseComplaint, EditText editRemark, TextView txtAmount, TextView txtCustomerNumber, TextView txtOperator, TextView txtSubject, TextView txtTransactionID) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
