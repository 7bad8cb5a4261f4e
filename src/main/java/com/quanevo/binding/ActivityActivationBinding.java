/*
 * Finds the form's views once and hands them, typed, to the base constructor. The public
 * constructor has mapBindings walk the inflated root into a 19-slot array, putting the root at 0
 * and each view whose id is in sViewsWithIds at its mapped index. The private constructor then
 * casts every slot to its widget type in that same order, so a layout view of another type fails
 * with ClassCastException while the binding is built.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.quanevo.R;

/**
 * Binds layout/activity_activation_0, the add-user form, onto PreferencesBaseBinding.
 */
public class ActivityActivationBinding extends PreferencesBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so indices
     * start at 1 and must match the cast positions below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnFirst, 1);
        sViewsWithIds.put(R.id.btnSecond, 2);
        sViewsWithIds.put(R.id.checkFirst, 3);
        sViewsWithIds.put(R.id.checkSecond, 4);
        sViewsWithIds.put(R.id.checkThird, 5);
        sViewsWithIds.put(R.id.checkFourth, 6);
        sViewsWithIds.put(R.id.checkFifth, 7);
        sViewsWithIds.put(R.id.checkSixth, 8);
        sViewsWithIds.put(R.id.checkSeventh, 9);
        sViewsWithIds.put(R.id.checkEighth, 10);
        sViewsWithIds.put(R.id.checkNinth, 11);
        sViewsWithIds.put(R.id.editFirst, 12);
        sViewsWithIds.put(R.id.editSecond, 13);
        sViewsWithIds.put(R.id.editThird, 14);
        sViewsWithIds.put(R.id.editFourth, 15);
        sViewsWithIds.put(R.id.editFifth, 16);
        sViewsWithIds.put(R.id.autoCompleteInput, 17);
        sViewsWithIds.put(R.id.spinnerOperator, 18);
    }

    public ActivityActivationBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is one root slot plus the 18 mapped ids; adding a view means raising this count and
        // adding both an id entry and a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (AutoCompleteTextView) bindings[17]
            , (Spinner) bindings[18]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
