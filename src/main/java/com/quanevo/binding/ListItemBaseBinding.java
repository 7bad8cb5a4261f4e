/*
 * Holds a row layout's views as public final fields: the root LinearLayout, a Button, a
 * RecyclerView and two TextViews. They are assigned once in the constructor after the binding
 * component, root and field count go to the superclass, so callers reach them without lookups.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBaseBinding extends ViewsOnlyBinding {

    public final LinearLayout layoutRoot;
    public final Button btnAction;
    public final RecyclerView listView;
    public final TextView txtFirst;
    public final TextView txtSecond;

    protected ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, Button btnAction, RecyclerView listView, TextView txtFirst, TextView txtSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.btnAction = btnAction;
        this.listView = listView;
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
    }
}
