/*
 * Holds a Button, an AutoCompleteTextView, an ImageView, a LinearLayout, a RecyclerView and two
 * date TextViews, each a public final field assigned once. A subclass finds the views and passes
 * them to the constructor. The constructor forwards the binding component, root and field count to
 * the superclass before assigning, so callers read the views without searching the layout.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MemberListBaseBinding extends ViewsOnlyBinding {

    public final Button btnShow;
    public final AutoCompleteTextView autoCompleteInput;
    public final ImageView imgDataNotFound;
    public final LinearLayout layoutMemberId;
    public final RecyclerView listView;
    public final TextView txtFromDate;
    public final TextView txtToDate;

    protected MemberListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnShow, AutoCompleteTextView autoCompleteInput, ImageView imgDataNotFound, LinearLayout layoutMemberId, RecyclerView listView, TextView txtFromDate, TextView txtToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShow = btnShow;
        this.autoCompleteInput = autoCompleteInput;
        this.imgDataNotFound = imgDataNotFound;
        this.layoutMemberId = layoutMemberId;
        this.listView = listView;
        this.txtFromDate = txtFromDate;
        this.txtToDate = txtToDate;
    }
}
