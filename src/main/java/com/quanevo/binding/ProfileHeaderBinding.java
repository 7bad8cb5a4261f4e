/*
 * Maps eight profile views and the root in one tree walk: the public constructor fills a 9-slot
 * array from the static id table, and the private one passes it to RootLayoutBinding before
 * casting slots 1 to 8 into final fields.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quanevo.R;

/**
 * Binds layout/activity_user_profile_0: the user's details, balances and photo.
 */
public class ProfileHeaderBinding extends RootLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must equal the indices cast below and stay under the count of 9; slot 0 is
        // kept for the root.
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.txtMobile, 2);
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.txtBalance, 4);
        sViewsWithIds.put(R.id.txtDmtBalance, 5);
        sViewsWithIds.put(R.id.txtCashBalance, 6);
        sViewsWithIds.put(R.id.imgProfile, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    public final TextView txtName;
    public final TextView txtMobile;
    public final TextView txtEmail;
    public final TextView txtBalance;
    public final TextView txtDmtBalance;
    public final TextView txtCashBalance;
    public final ImageView imgProfile;
    public final ProgressBar progressBar;

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RootLayoutBinding clears the root's layout tag and requests a pass before the fields are
        // set; a view missing from the layout leaves its field null.
        super(bindingComponent, root, bindings);
        this.txtName = (TextView) bindings[1];
        this.txtMobile = (TextView) bindings[2];
        this.txtEmail = (TextView) bindings[3];
        this.txtBalance = (TextView) bindings[4];
        this.txtDmtBalance = (TextView) bindings[5];
        this.txtCashBalance = (TextView) bindings[6];
        this.imgProfile = (ImageView) bindings[7];
        this.progressBar = (ProgressBar) bindings[8];
    }
}
