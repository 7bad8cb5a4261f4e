/*
 * Drives the AEPS withdrawal, balance enquiry, service-enabling and AEPS report screens under
 * Robolectric, with TestBackend giving a fresh Backend and signing users in. Each transaction
 * follows the same path: a button click makes the activity start an outside screen for a result.
 * answer() then takes that request, checks its action and feeds back the AepsStandIns reply, first
 * for the fingerprint capture and then for the transaction. Result dialogs are taken in order
 * through TestBackend.nextDialog, each call given the dialog shown before it. The outcome is then
 * read back from the Backend's user records by id.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.aeps.AepsActivity;
import com.lanbefen.common.Session;
import com.lanbefen.aeps.aepsReport.AepsReportActivity;
import com.lanbefen.launcher.AepsLauncher;
import com.quanevo.R;
import com.quanevo.stub.AepsStandIns;
import com.quanevo.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** AEPS transaction and AEPS report, through the device, SDK and server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AepsTest {
    /**
     * Backend given by TestBackend.fresh() before each test; tests read user records from it by id
     * to check balances and flags.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
    }

    /** Answers the next outside screen the activity opens, as the stand-in for it would. */
    private static Intent answer(Activity activity, String action) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // A one-slot array, because the lambda can only capture effectively final locals; the wait
        // condition stores the started request here while it tests for it.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestBackend.waitFor(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        Intent request = started[0].intent;
        assertEquals(action, request.getAction());
        Intent result = action.equals(AepsLauncher.CAPTURE) ? AepsStandIns.capture(request) : AepsStandIns.transact(request);
        // Delivering RESULT_OK with the reply runs the activity's result handling, which lets the
        // flow go on to its next outside screen or dialog.
        shadow.receiveResult(request, Activity.RESULT_OK, result);
        // The request is returned so a test can check the extras the activity sent, such as the
        // amount.
        return request;
    }

    /**
     * Reads the message of one of the app's dialogs from its text_dialog view.
     */
    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString();
    }

    @Test
    public void withdrawalAndEnquiryRunThroughTheDeviceAndTheSdk() throws Exception {
        TestBackend.signIn("retailer", "ret123");
        AepsActivity activity = Robolectric.buildActivity(AepsActivity.class).setup().get();
        EditText amount = activity.findViewById(R.id.amountEdit);
        // An amount of 5 and then a lone decimal point must each leave an error on the field.
        amount.setText("5");
        activity.findViewById(R.id.amountButton).performClick();
        assertNotNull(amount.getError());
        // The error is cleared so the next assertion shows that the point case sets it on its own.
        amount.setError(null);
        amount.setText(".");
        activity.findViewById(R.id.amountButton).performClick();
        assertNotNull(amount.getError());

        amount.setText("500");
        activity.findViewById(R.id.amountButton).performClick();
        // A valid amount starts the capture first and the transaction second; answering them in
        // the other order would fail the action check in answer().
        answer(activity, AepsLauncher.CAPTURE);
        Intent transaction = answer(activity, AepsLauncher.TRANSACTION);
        assertEquals("500", transaction.getStringExtra("amount"));
        Dialog result = TestBackend.nextDialog(null);
        assertTrue(text(result).startsWith("Tx Status : SUCCESS"));
        assertTrue(text(result).contains("Txn Type : Cash Withdrawal\nBal Amount : ₹ 9500.00\nBank Ref No : RRN1000011"));
        // Only user 4, the signed-in retailer, is checked: after the 500 withdrawal its
        // AepsBalance must read 502.5.
        assertEquals(502.5, backend.user(4).get("AepsBalance").getAsDouble(), 0.001);

        // The no-amount button runs the same capture-and-transaction pair as a balance enquiry;
        // its dialog is taken as the one after the withdrawal result.
        activity.findViewById(R.id.noAmountButton).performClick();
        answer(activity, AepsLauncher.CAPTURE);
        answer(activity, AepsLauncher.TRANSACTION);
        Dialog enquiry = TestBackend.nextDialog(result);
        assertTrue(text(enquiry).contains("Txn Type : Balance Enquiry\nBal Amount : ₹ 9500.00"));
    }

    @Test
    public void disabledServiceIsEnabledForItsCharge() throws Exception {
        // retailer2, user 5, has the service off, so the capture is followed by an offer dialog
        // rather than a transaction.
        TestBackend.signIn("retailer2", "ret456");
        AepsActivity activity = Robolectric.buildActivity(AepsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.amountEdit)).setText("100");
        activity.findViewById(R.id.amountButton).performClick();
        answer(activity, AepsLauncher.CAPTURE);
        Dialog offer = TestBackend.nextDialog(null);
        assertTrue(text(offer).contains("your AEPS service is disabled. To enable your AEPS service you need to pay service charge of ₹ 25.00"));
        // Accepting the ₹25.00 offer must leave user 5 with AepsActive true and DmrBalance at
        // 75.0.
        offer.findViewById(R.id.btn_dialog).performClick();
        Dialog enabled = TestBackend.nextDialog(offer);
        assertEquals("Your AEPS service is enabled; Rs 25.00 was charged.", text(enabled));
        assertTrue(backend.user(5).get("AepsActive").getAsBoolean());
        assertEquals(75.0, backend.user(5).get("DmrBalance").getAsDouble(), 0.001);

        // OK goes on to the fingerprint again
        enabled.findViewById(R.id.btn_dialog).performClick();
        answer(activity, AepsLauncher.CAPTURE);
        answer(activity, AepsLauncher.TRANSACTION);
        assertTrue(text(TestBackend.nextDialog(enabled)).startsWith("Tx Status : SUCCESS"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reportListsTheMembersTransactionsOrShowsNoData() throws Exception {
        TestBackend.signIn("retailer", "ret123");
        // the balances are read back in a locale that writes a decimal comma
        Session.mainBalance = 0;
        // The default locale is saved, set to Germany only while the activity starts and loads the
        // balance, and restored in finally so a failure here can't leave later tests in a
        // decimal-comma locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        AepsActivity aeps;
        try {
            aeps = Robolectric.buildActivity(AepsActivity.class).setup().get();
            // Because Session.mainBalance was zeroed first, this wait only passes once the
            // activity has read the retailer's 1500.0 back under the German locale.
            TestBackend.waitFor(() -> Session.mainBalance == 1500.0);
        } finally {
            Locale.setDefault(locale);
        }
        ((EditText) aeps.findViewById(R.id.amountEdit)).setText("250");
        aeps.findViewById(R.id.amountButton).performClick();
        answer(aeps, AepsLauncher.CAPTURE);
        answer(aeps, AepsLauncher.TRANSACTION);
        Dialog done = TestBackend.nextDialog(null);
        // more than the customer's account holds fails
        ((EditText) aeps.findViewById(R.id.amountEdit)).setText("20000");
        aeps.findViewById(R.id.amountButton).performClick();
        answer(aeps, AepsLauncher.CAPTURE);
        answer(aeps, AepsLauncher.TRANSACTION);
        // The failed withdrawal's dialog is only waited for; the test needs its row in the report,
        // not its text.
        TestBackend.nextDialog(done);

        AepsReportActivity report = Robolectric.buildActivity(AepsReportActivity.class).setup().get();
        report.findViewById(R.id.btnShow).performClick();
        RecyclerView rows = report.findViewById(R.id.listView);
        TestBackend.waitFor(() -> rows.getAdapter() != null);
        // Measuring and laying out the RecyclerView makes it create child views; without this
        // getChildAt(0) below has nothing to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Both withdrawals, the 250 that succeeded and the 20000 that failed, must be listed as
        // rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("RRN1000011", ((TextView) rows.getChildAt(0).findViewById(R.id.txtBankRRN)).getText().toString());
        // the successful row's view, used again for the failed one, shows no bank RRN
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter()).onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.layoutBankRRN).getVisibility());

        TestBackend.signIn("retailer2", "ret456");
        // The report for retailer2 is expected to find nothing, so the wait ends on the
        // data-not-found image becoming visible.
        AepsReportActivity empty = Robolectric.buildActivity(AepsReportActivity.class).setup().get();
        empty.findViewById(R.id.btnShow).performClick();
        TestBackend.waitFor(() -> empty.findViewById(R.id.imgDataNotFound).getVisibility() == View.VISIBLE);
    }
}
