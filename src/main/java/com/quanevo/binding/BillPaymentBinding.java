/*
 * Binding for the bill form that finds fourteen views once and exposes them as public final
 * fields: the operator's image and name, the details panel, three buttons and eight input fields.
 * mapBindings fills a fifteen-slot array with the root at 0. The base constructor receives that
 * array, and each later slot is cast to its declared widget type.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quanevo.R;

/**
 * Binds layout/activity_electricity_0, the electricity bill form.
 */
public class BillPaymentBinding extends RootLayoutBinding {
    /**
     * Each id's number is both its slot in the bindings array and the index the constructor reads;
     * numbering starts at 1 because 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.operatorImage, 1);
        sViewsWithIds.put(R.id.operatorNameText, 2);
        sViewsWithIds.put(R.id.billDetailsLayout, 3);
        sViewsWithIds.put(R.id.clearButton, 4);
        sViewsWithIds.put(R.id.viewBillButton, 5);
        sViewsWithIds.put(R.id.payButton, 6);
        sViewsWithIds.put(R.id.consumerNumberInput, 7);
        sViewsWithIds.put(R.id.customerMobileInput, 8);
        sViewsWithIds.put(R.id.consumerNameInput, 9);
        sViewsWithIds.put(R.id.amountInput, 10);
        sViewsWithIds.put(R.id.dueDateInput, 11);
        sViewsWithIds.put(R.id.optional1Input, 12);
        sViewsWithIds.put(R.id.optional2Input, 13);
        sViewsWithIds.put(R.id.rechargePinInput, 14);
    }
    public final ImageView operatorImage;
    public final TextView operatorNameText;
    public final LinearLayout billDetailsLayout;
    public final Button clearButton;
    public final Button viewBillButton;
    public final Button payButton;
    public final EditText consumerNumberInput;
    public final EditText customerMobileInput;
    public final EditText consumerNameInput;
    public final EditText amountInput;
    public final EditText dueDateInput;
    public final EditText optional1Input;
    public final EditText optional2Input;
    public final EditText rechargePinInput;

    public BillPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the root slot plus the fourteen ids; a new view needs a raised count, a new id
        // entry and a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private BillPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // If the layout view at this slot has another type, the cast throws ClassCastException
        // while the screen's binding is built.
        this.operatorImage = (ImageView) bindings[1];
        this.operatorNameText = (TextView) bindings[2];
        this.billDetailsLayout = (LinearLayout) bindings[3];
        this.clearButton = (Button) bindings[4];
        this.viewBillButton = (Button) bindings[5];
        this.payButton = (Button) bindings[6];
        this.consumerNumberInput = (EditText) bindings[7];
        this.customerMobileInput = (EditText) bindings[8];
        this.consumerNameInput = (EditText) bindings[9];
        this.amountInput = (EditText) bindings[10];
        this.dueDateInput = (EditText) bindings[11];
        this.optional1Input = (EditText) bindings[12];
        this.optional2Input = (EditText) bindings[13];
        this.rechargePinInput = (EditText) bindings[14];
    }
}
