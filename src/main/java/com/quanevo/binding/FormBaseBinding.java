/*
 * Holds four EditTexts and a submit Button as public final fields. The subclass passes these
 * views, plus two label TextViews, to the constructor, which sends the binding component, root and
 * field count to the superclass before assigning.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


public abstract class FormBaseBinding extends ViewsOnlyBinding {

    public final Button btnSubmit;
    public final EditText editFirst;
    public final EditText editSecond;
    public final EditText editThird;
    public final EditText editFourth;

    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText editFirst, EditText editSecond, EditText editThird, EditText editFourth, TextView label1, TextView label2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.editThird = editThird;
        this.editFourth = editFourth;
    }
}
