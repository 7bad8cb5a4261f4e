/*
 * After ViewsOnlyBinding takes the component, root and local field count, the constructor stores
 * the three views unchecked, so a null argument becomes a null field. Because EditText extends
 * TextView, passing the EditText in the last position still compiles.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the beneficiary search views; the subclass passes them in id-name order.
 */
public abstract class BeneficiaryBindingBase extends ViewsOnlyBinding {

    public final EditText editSercheNumber;
    public final RecyclerView listView;
    public final TextView txtAddBeneficiary;

    protected BeneficiaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText editSercheNumber, RecyclerView listView, TextView txtAddBeneficiary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSercheNumber = editSercheNumber;
        this.listView = listView;
        this.txtAddBeneficiary = txtAddBeneficiary;
    }
}
