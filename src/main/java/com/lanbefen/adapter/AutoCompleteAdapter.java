/*
 * Wraps the state list in a plain ArrayAdapter, which displays and filters each StateItem by its
 * toString, the state name.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanbefen.activation.StateItem;

import java.util.ArrayList;

/**
 * Suggests states by name as the user types.
 */
public class AutoCompleteAdapter extends ArrayAdapter<StateItem> {

    public AutoCompleteAdapter(Context context, int resource, ArrayList<StateItem> states) {
        super(context, resource, states);
    }
}
