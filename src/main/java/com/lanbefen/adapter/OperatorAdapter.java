/*
 * A plain ArrayAdapter. textViewResourceId names the TextView inside resource that shows each
 * Operator's toString.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanbefen.recharge.Operator;

import java.util.ArrayList;

/**
 * Lists operators by name in a spinner.
 */
public class OperatorAdapter extends ArrayAdapter<Operator> {

    public OperatorAdapter(Context context, int resource, int textViewResourceId, ArrayList<Operator> operators) {
        super(context, resource, textViewResourceId, operators);
    }
}
