/*
 * Holds a Button, an auto-complete member field, an ImageView, a LinearLayout, a RecyclerView and
 * two date TextViews as public final fields. They are assigned once in the constructor, after the
 * binding component, root and field count go to the superclass.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StatementBaseBinding extends ViewsOnlyBinding {

    public final Button btnShow;
    public final AutoCompleteTextView editMemberId;
    public final ImageView imgDataNotFound;
    public final LinearLayout layoutMemberId;
    public final RecyclerView listView;
    public final TextView txtFromDate;
    public final TextView txtToDate;

    /**
     * Parameter order is fixed and the subclass's casts must follow it; runs of one type, such as
     * the five TextViews after layoutShortData, compile even when swapped.
     */
    protected StatementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnShow, AutoCompleteTextView editMemberId, ImageView imgDataNotFound, LinearLayout layoutMemberId, LinearLayout layoutShortData, TextView lblAmt, TextView lblAmtCrDr, TextView lblClosingBal, TextView lblConsumerNo, TextView lblDate, ImageView lblImgArrow, RecyclerView listView, TextView txtFromDate, TextView txtToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShow = btnShow;
        this.editMemberId = editMemberId;
        this.imgDataNotFound = imgDataNotFound;
        this.layoutMemberId = layoutMemberId;
        this.listView = listView;
        this.txtFromDate = txtFromDate;
        this.txtToDate = txtToDate;
    }
}
