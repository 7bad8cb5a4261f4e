/*
 * Stores the sender search, limits and details views as final public fields. A subclass finds the
 * views and passes them in, and the constructor calls ViewsOnlyBinding before copying each
 * argument unchanged into the field of the same name.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the money-transfer sender views; the subclass passes them in id-name order.
 */
public abstract class SenderBindingBase extends ViewsOnlyBinding {

    public final EditText editSearchNumber;
    public final LinearLayout layoutSender;
    public final LinearLayout layoutSenderDetails;
    public final RecyclerView listView;
    public final TextView txtAddBeneficiary;
    public final TextView txtConsumeLimit;
    public final TextView txtRemainingLimit;
    public final TextView txtSearch;
    public final TextView txtSenderMobileNumber;
    public final TextView txtSenderName;

    /**
     * Arguments follow id-name order; the six TextViews sit next to each other, so swapping two of
     * them compiles yet shows, say, the remaining limit in txtConsumeLimit.
     */
    protected SenderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText editSearchNumber, LinearLayout layoutSender, LinearLayout layoutSenderDetails, RecyclerView listView, TextView txtAddBeneficiary, TextView txtConsumeLimit, TextView txtRemainingLimit, TextView txtSearch, TextView txtSenderMobileNumber, TextView txtSenderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearchNumber = editSearchNumber;
        this.layoutSender = layoutSender;
        this.layoutSenderDetails = layoutSenderDetails;
        this.listView = listView;
        this.txtAddBeneficiary = txtAddBeneficiary;
        this.txtConsumeLimit = txtConsumeLimit;
        this.txtRemainingLimit = txtRemainingLimit;
        this.txtSearch = txtSearch;
        this.txtSenderMobileNumber = txtSenderMobileNumber;
        this.txtSenderName = txtSenderName;
    }
}
