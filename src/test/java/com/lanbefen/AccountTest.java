/*
 * Drives four account screens under Robolectric against a fresh stub backend signed in as the
 * retailer. Each test builds one activity, types into its fields, clicks submit and checks either
 * a field error for input the screen rejects or the toast text the backend's reply produces; two
 * tests then read the backend or sign in again to prove the change stuck.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbefen.changeMobileNumber.ChangeMobileNumberActivity;
import com.lanbefen.changePassword.ChangePasswordActivity;
import com.quanevo.DTHTollFreeActivity;
import com.quanevo.R;
import com.quanevo.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change password, change mobile number, help and DTH toll-free. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
        TestBackend.signIn("retailer", "ret123");
    }

    /**
     * Resets toasts first so one left by an earlier click cannot end the wait, then waits until a
     * new toast appears and returns its text.
     */
    private static String submit(Activity screen) throws Exception {
        ShadowToast.reset();
        screen.findViewById(R.id.btnSubmit).performClick();
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void passwordChangeNeedsTheOldOneAndSignInThenNeedsTheNewOne() throws Exception {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(screen, R.id.editOldPassword, "ret123");
        type(screen, R.id.editNewPassword, "newpass1");
        type(screen, R.id.editConfirmPassword, "newpass2");
        // Clicked directly, not through submit: the mismatched confirmation is checked through a
        // field error, with no toast to wait for.
        screen.findViewById(R.id.btnSubmit).performClick();
        assertNotNull(((EditText) screen.findViewById(R.id.editConfirmPassword)).getError());

        type(screen, R.id.editOldPassword, "wrong");
        // The confirmation now matches the new password, so only the old password can fail.
        type(screen, R.id.editConfirmPassword, "newpass1");
        assertEquals("Old password is wrong.", submit(screen));
        type(screen, R.id.editOldPassword, "ret123");
        type(screen, R.id.editNewPassword, "newpass1");
        type(screen, R.id.editConfirmPassword, "newpass1");
        assertEquals("Password changed.", submit(screen));
        // Signing in with the new password and getting the retailer's id 4 shows the change was
        // saved.
        TestBackend.signIn("retailer", "newpass1");
        assertEquals(4, com.lanbefen.common.Session.userId);
    }

    @Test
    public void mobileNumberChangeTakesTenDigits() throws Exception {
        ChangeMobileNumberActivity screen = Robolectric.buildActivity(ChangeMobileNumberActivity.class).setup().get();
        // Five digits get a field error; ten digits pass and are stored as the user's Mobile
        // value.
        type(screen, R.id.editMobile, "98123");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertNotNull(((EditText) screen.findViewById(R.id.editMobile)).getError());
        type(screen, R.id.editMobile, "9812398123");
        assertEquals("Mobile number changed to 9812398123.", submit(screen));
        assertEquals("9812398123", backend.user(4).get("Mobile").getAsString());
    }

    @Test
    public void helpShowsTheHelpText() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertTrue(((TextView) help.findViewById(R.id.txtHelp)).getText().toString().startsWith("Recharge: tap Prepaid"));
    }

    @Test
    public void dthTollFreeListsTheOperatorsNumbers() {
        ListView numbers = Robolectric.buildActivity(DTHTollFreeActivity.class).setup().get().findViewById(R.id.listView);
        assertEquals(6, numbers.getAdapter().getCount());
        // getItem is zero-based, so index 3 is the fourth of the six entries.
        assertEquals("Tata Sky: 1800 208 6633", numbers.getAdapter().getItem(3).toString());
    }
}
