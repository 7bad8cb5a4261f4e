/*
 * Holds a Button, an EditText, an ImageView and a RecyclerView as public final fields. The
 * constructor sends the binding component, root and field count to the superclass, then stores the
 * views a subclass has already found.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBaseBinding extends ViewsOnlyBinding {

    public final Button btnShow;
    public final EditText editSearchNumber;
    public final ImageView imgDataNotFound;
    public final RecyclerView listView;

    protected SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnShow, EditText editSearchNumber, ImageView imgDataNotFound, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShow = btnShow;
        this.editSearchNumber = editSearchNumber;
        this.imgDataNotFound = imgDataNotFound;
        this.listView = listView;
    }
}
