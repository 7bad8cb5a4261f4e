/*
 * Finds the username field, password field and login button once and exposes them as public final
 * fields. mapBindings fills a four-slot array with the root first. The base constructor receives
 * the whole array, and then slots 1 to 3 are cast to their widget types, so a mismatched layout
 * view throws ClassCastException here.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.quanevo.R;

/**
 * Binds layout/activity_login_0, the sign-in form.
 */
public class ActivityLoginBinding extends RootLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editUserName, 1);
        sViewsWithIds.put(R.id.editPassword, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
    }
    public final EditText editUserName;
    public final EditText editPassword;
    public final Button btnLogin;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.editUserName = (EditText) bindings[1];
        this.editPassword = (EditText) bindings[2];
        this.btnLogin = (Button) bindings[3];
    }
}
