/*
 * Fills the electricity bill, add-user and add-complaint forms on their screens under Robolectric,
 * each signed in against a fresh TestBackend. The electricity and add-user fragments are hosted
 * through TestBackend.host and driven from the activity's content view; the complaint screen is a
 * plain activity. Each form is first submitted wrong, to show its field error or toast, then
 * filled correctly and confirmed through its confirm dialog. Results are checked in the Backend's
 * records and, for the bill, in Session.mainBalance.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbefen.activation.ActivationFragment;
import com.lanbefen.addComplaint.AddComplaintActivity;
import com.google.gson.JsonObject;
import com.lanbefen.common.Session;
import com.lanbefen.recharge.OperatorIconProvider;
import com.lanbefen.recharge.electricity.ElectricityFragment;
import com.quanevo.R;
import com.quanevo.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Electricity bill, add user and add complaint, from their screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void electricityBillIsFetchedPaidAndTheBalanceRefreshed() throws Exception {
        TestBackend.signIn("retailer", "ret123");
        // The operator id and name are put in Session before the fragment is hosted, so it starts
        // with them in place.
        Session.electricityOperatorId = "64";
        Session.operatorName = "UPPCL-(RURAL)";
        View form = TestBackend.host(new ElectricityFragment()).findViewById(android.R.id.content);
        form.findViewById(R.id.viewBillButton).performClick();
        // Without a consumer number, View Bill must only set a field error.
        assertNotNull(((EditText) form.findViewById(R.id.consumerNumberInput)).getError());

        type(form, R.id.consumerNumberInput, "UP1234567");
        type(form, R.id.customerMobileInput, "9876543210");
        form.findViewById(R.id.viewBillButton).performClick();
        // The bill details layout turns visible once the fetched bill is shown, filled with the
        // consumer's name and the amount 845.00.
        TestBackend.waitFor(() -> form.findViewById(R.id.billDetailsLayout).getVisibility() == View.VISIBLE);
        assertEquals("Kamla Devi", ((EditText) form.findViewById(R.id.consumerNameInput)).getText().toString());
        assertEquals("845.00", ((EditText) form.findViewById(R.id.amountInput)).getText().toString());

        type(form, R.id.rechargePinInput, "4404");
        form.findViewById(R.id.payButton).performClick();
        // Paying asks for confirmation; the dialog that follows the confirm carries the paid
        // message.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog).performClick();
        Dialog done = TestBackend.nextDialog(confirm);
        assertTrue(((TextView) done.findViewById(R.id.text_dialog)).getText().toString().startsWith("Bill of Rs 845.00 paid"));
        // After OK on the result, the balance refresh must show 1500 less the 845 bill, 655, in
        // both Session and the server record.
        done.findViewById(R.id.btn_dialog).performClick();
        TestBackend.waitFor(() -> Session.mainBalance == 655.0);
        assertEquals(655.0, backend.user(4).get("MainBalance").getAsDouble(), 0.001);
    }

    @Test
    public void unknownConsumerLeadsToManualEntry() throws Exception {
        TestBackend.signIn("retailer", "ret123");
        Session.electricityOperatorId = "76";
        View form = TestBackend.host(new ElectricityFragment()).findViewById(android.R.id.content);
        type(form, R.id.consumerNumberInput, "PB0000000");
        type(form, R.id.customerMobileInput, "9876543210");
        form.findViewById(R.id.viewBillButton).performClick();
        // For an unknown consumer, the dialog after the one then showing offers manual entry; its
        // OK shows empty bill details.
        Dialog manual = TestBackend.nextDialog(ShadowDialog.getLatestDialog());
        manual.findViewById(R.id.btn_dialog).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.billDetailsLayout).getVisibility());
        assertEquals("", ((EditText) form.findViewById(R.id.amountInput)).getText().toString());

        // an amount that is not a number is an error; a bill above the balance is refused before
        // anything is sent; a wrong PIN is refused by the server
        type(form, R.id.consumerNameInput, "Harjit Kaur");
        type(form, R.id.amountInput, ".");
        form.findViewById(R.id.payButton).performClick();
        assertNotNull(((EditText) form.findViewById(R.id.amountInput)).getError());
        // 1500.01 is one paisa above the retailer's 1500 balance, so a toast refuses it, and the
        // latest dialog is still the manual one, meaning no confirm dialog opened.
        type(form, R.id.amountInput, "1500.01");
        form.findViewById(R.id.payButton).performClick();
        assertEquals("Insufficient balance to make payment.", ShadowToast.getTextOfLatestToast());
        assertEquals(manual, ShadowDialog.getLatestDialog());

        type(form, R.id.amountInput, "100");
        type(form, R.id.rechargePinInput, "1234");
        form.findViewById(R.id.payButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // After the server refuses the PIN, no progress dialog may still be showing and the
        // balance must stay at 1500.
        TestBackend.waitFor(() -> "Wrong recharge PIN.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertEquals(1500.0, backend.user(4).get("MainBalance").getAsDouble(), 0.001);
    }

    @Test
    public void addUserCreatesTheUserUnderTheSignedInUser() throws Exception {
        TestBackend.signIn("distributor", "dist123");
        AppCompatActivity activity = TestBackend.host(new ActivationFragment());
        View form = activity.findViewById(android.R.id.content);
        AutoCompleteTextView state = form.findViewById(R.id.autoCompleteInput);
        // The test goes on only once the state list has its three states.
        TestBackend.waitFor(() -> state.getAdapter() != null && state.getAdapter().getCount() == 3);

        type(form, R.id.editFourth, "Neha Shop");
        type(form, R.id.editFirst, "12 Mall Road");
        type(form, R.id.editSecond, "neha@shop.test");
        type(form, R.id.editThird, "98765");
        form.findViewById(R.id.btnSecond).performClick();
        // A five-digit mobile number must leave an error on that field.
        assertNotNull(((EditText) form.findViewById(R.id.editThird)).getError());

        type(form, R.id.editThird, "9811122233");
        // checkSecond is clicked twice and so ends unticked, leaving checkSixth as the only ticked
        // box; the stored Services is expected as "[14]".
        form.findViewById(R.id.checkSecond).performClick();
        form.findViewById(R.id.checkSixth).performClick();
        form.findViewById(R.id.checkSecond).performClick();
        // A ListView holding the state adapter is passed as the parent so the listener can look up
        // the picked state; position 2 is expected to be saved as StateID 3.
        ListView suggestions = new ListView(activity);
        suggestions.setAdapter(state.getAdapter());
        state.getOnItemClickListener().onItemClick(suggestions, null, 2, 2);
        form.findViewById(R.id.btnSecond).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog).performClick();
        Dialog result = TestBackend.nextDialog(confirm);
        assertTrue(((TextView) result.findViewById(R.id.text_dialog)).getText().toString().startsWith("Retailer Neha Shop created"));
        // The new user, id 7, sits under the distributor, user 3, and gets a four-digit recharge
        // PIN other than 1234.
        assertEquals(3, backend.user(7).get("ParentID").getAsInt());
        assertEquals("3", backend.user(7).get("StateID").getAsString());
        assertEquals("[14]", backend.user(7).get("Services").getAsString());
        String pin = backend.user(7).get("RechargePin").getAsString();
        assertTrue(pin.matches("\\d{4}") && !pin.equals("1234"));
    }

    @Test
    public void complaintIsRecordedForTheSignedInUser() throws Exception {
        TestBackend.signIn("retailer", "ret123");
        AddComplaintActivity activity = Robolectric.buildActivity(AddComplaintActivity.class).setup().get();
        Spinner subject = activity.findViewById(R.id.spSubject);
        // After choosing subject 1, the idle runs the queued main-thread work, after which the
        // customer fields must be visible.
        subject.setSelection(1);
        shadowIdle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutCustomer).getVisibility());
        ((EditText) activity.findViewById(R.id.edtCustomernumber)).setText("9876543210");
        activity.findViewById(R.id.btnAddComplaint).performClick();
        // With no operator chosen, the complaint is refused with a toast.
        assertEquals("Please select operator", ShadowToast.getTextOfLatestToast());

        ((Spinner) activity.findViewById(R.id.spOperatorr)).setSelection(3);
        ((EditText) activity.findViewById(R.id.edtTransactionNo)).setText("TX55");
        ((EditText) activity.findViewById(R.id.edtAmount)).setText("199");
        ((EditText) activity.findViewById(R.id.edtDescription)).setText("Recharge not received");
        activity.findViewById(R.id.btnAddComplaint).performClick();
        // The record is waited for before the toast; the saved complaint must carry user 4, the
        // Prepaid subject, and for spinner position 3 the id of the fourth prepaid operator from
        // OperatorIconProvider.
        TestBackend.waitFor(() -> backend.records("complaints").size() == 1);
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Complaint registered"));
        assertEquals(4, backend.records("complaints").get(0).getAsJsonObject().get("UserID").getAsInt());
        JsonObject complaint = backend.records("complaints").get(0).getAsJsonObject();
        assertEquals("Prepaid", complaint.get("Subject").getAsString());
        assertEquals(new OperatorIconProvider().getPrepaidOperators().get(3).getId(), complaint.get("OperatorID").getAsInt());
        assertEquals("TX55", complaint.get("RechargeID").getAsString());
        assertEquals("199", complaint.get("Amount").getAsString());
    }

    /**
     * Runs the tasks queued on the main looper, such as a spinner's selection callback, so their
     * effects can be asserted.
     */
    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
