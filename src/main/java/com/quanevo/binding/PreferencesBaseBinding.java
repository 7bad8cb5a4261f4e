/*
 * Holds a root LinearLayout, two Buttons, nine CheckBoxes, four EditTexts, an AutoCompleteTextView
 * and a Spinner as public final fields. A subclass finds the views and passes them to the
 * constructor. The constructor hands the binding component, root and field count to the superclass
 * and then assigns each field once, so callers read the views without searching the layout.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;


public abstract class PreferencesBaseBinding extends ViewsOnlyBinding {

    public final LinearLayout layoutRoot;
    public final Button btnFirst;
    public final Button btnSecond;
    public final CheckBox checkFirst;
    public final CheckBox checkSecond;
    public final CheckBox checkThird;
    public final CheckBox checkFourth;
    public final CheckBox checkFifth;
    public final CheckBox checkSixth;
    public final CheckBox checkSeventh;
    public final CheckBox checkEighth;
    public final CheckBox checkNinth;
    public final EditText editFirst;
    public final EditText editSecond;
    public final EditText editThird;
    public final EditText editFourth;
    public final AutoCompleteTextView autoCompleteInput;
    public final Spinner spinnerOperator;

    /**
     * Nine CheckBoxes and then the EditTexts arrive as long runs of one type, so the compiler
     * cannot catch a subclass that passes them in the wrong order; each stored field takes the
     * argument of the same name.
     */
    protected PreferencesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, Button btnFirst, Button btnSecond, CheckBox checkFirst, CheckBox checkSecond, CheckBox checkThird, CheckBox checkFourth, CheckBox checkFifth, CheckBox checkSixth, CheckBox checkSeventh, CheckBox checkEighth, CheckBox checkNinth, EditText editFirst, EditText editSecond, EditText editThird, EditText editFourth, EditText editFifth, AutoCompleteTextView autoCompleteInput, Spinner spinnerOperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
        this.checkFourth = checkFourth;
        this.checkFifth = checkFifth;
        this.checkSixth = checkSixth;
        this.checkSeventh = checkSeventh;
        this.checkEighth = checkEighth;
        this.checkNinth = checkNinth;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.editThird = editThird;
        this.editFourth = editFourth;
        this.autoCompleteInput = autoCompleteInput;
        this.spinnerOperator = spinnerOperator;
    }
}
