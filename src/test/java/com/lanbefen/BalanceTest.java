/*
 * Exercises balance transfer, balance and reverse requests, admin reversal, downline list, cash
 * collection, bank details and the balance report, each screen started under Robolectric against a
 * fresh TestBackend. Helpers type into fields, click, and wait on the outcome: a toast, the dialog
 * that follows a confirm dialog, or a list adapter's row count. Some steps go straight to the
 * server through TestBackend.call instead of a screen, either to add records a report must list or
 * to check a refusal. Balances are then read from the Backend's user records by id: 1 the admin, 2
 * Sunil Super, 3 the distributor, 4 Ravi Retailer.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.balanceTransfer.BalanceReverseActivity;
import com.lanbefen.balanceTransfer.BalanceTransferFragment;
import com.lanbefen.bankDetails.BankDetails;
import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.downlinelist.DownlineListActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.quanevo.R;
import com.quanevo.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Balance moves in the network and their reports, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
    }

    /**
     * Reads a user's MainBalance from the Backend record, as the server holds it.
     */
    private double balance(int userId) {
        return backend.user(userId).get("MainBalance").getAsDouble();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Toasts are reset before the click so an older toast can't satisfy the wait, and again after
     * reading so the next check starts from none.
     */
    private static String toast(Activity screen, int button) throws Exception {
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    private static int rowCount(Activity screen, int list) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        // The count is read only after the screen has set an adapter on the list.
        TestBackend.waitFor(() -> rows.getAdapter() != null);
        return rows.getAdapter().getItemCount();
    }

    /**
     * Fills the amount, clicks transfer, accepts the confirm dialog and returns the message of the
     * dialog that follows, whether it reports success or a refusal.
     */
    private static String transfer(View page, String amount) throws Exception {
        type(page, R.id.editAmount, amount);
        page.findViewById(R.id.btnTransfer).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog).performClick();
        return ((TextView) TestBackend.nextDialog(confirm).findViewById(R.id.text_dialog)).getText().toString();
    }

    @Test
    public void transferMovesBalanceToTheDownlineUserItCovers() throws Exception {
        TestBackend.signIn("distributor", "dist123");
        View page = TestBackend.host(new BalanceTransferFragment()).findViewById(android.R.id.content);
        type(page, R.id.editAmount, "500");
        page.findViewById(R.id.btnTransfer).performClick();
        // With no member chosen, the transfer is refused with an error on the member field.
        assertNotNull(((AutoCompleteTextView) page.findViewById(R.id.editMember)).getError());

        TestBackend.pick(page.findViewById(R.id.editMember), 0);
        // 8000.50 is just above the distributor's 8000 main balance, so it is refused; the 500
        // after it leaves user 3 at 7500 and raises Ravi Retailer, user 4, from 1500 to 2000.
        assertEquals("Insufficient balance.", transfer(page, "8000.50"));
        assertEquals("Rs 500.00 transferred to Ravi Retailer.", transfer(page, "500"));
        assertEquals(7500.0, balance(3), 0.001);
        assertEquals(2000.0, balance(4), 0.001);
    }

    @Test
    public void requestGoesToTheParentWhoAcceptsOrRejectsIt() throws Exception {
        TestBackend.signIn("retailer", "ret123");
        BalanceRequestActivity request = Robolectric.buildActivity(BalanceRequestActivity.class).setup().get();
        // Submitting with no amount must set a field error first.
        request.findViewById(R.id.btnSubmit).performClick();
        assertNotNull(((EditText) request.findViewById(R.id.editAmount)).getError());
        type(request.findViewById(android.R.id.content), R.id.editAmount, "300");
        assertEquals("Balance request of Rs 300 sent to Dinesh Distributor.", toast(request, R.id.btnSubmit));
        // A second request, of 200, goes straight to the server, so the parent's report holds two.
        TestBackend.call("balRequest", "Amount", "200", "Remark", "Second");

        TestBackend.signIn("distributor", "dist123");
        BalanceRequestReportActivity report = Robolectric.buildActivity(BalanceRequestReportActivity.class).setup().get();
        ListView rows = report.findViewById(R.id.listView);
        TestBackend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // Row 1 is the 200 request; rejecting it with btnNo marks record 1 REJECTED and leaves the
        // retailer at 1500.
        rows.performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        TestBackend.waitFor(() -> "Request rejected.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("REJECTED", backend.records("requests").get(1).getAsJsonObject().get("Status").getAsString());
        assertEquals(1500.0, balance(4), 0.001);

        // Accepting the 300 request in row 0 moves 300 from user 3 to user 4: 8000 becomes 7700
        // and 1500 becomes 1800.
        rows.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        TestBackend.waitFor(() -> "Rs 300.00 transferred to Ravi Retailer.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1800.0, balance(4), 0.001);
        assertEquals(7700.0, balance(3), 0.001);
        assertEquals("ACCEPTED", backend.records("requests").get(0).getAsJsonObject().get("Status").getAsString());
        // the list is fetched again; its reply comes before the next test starts
        TestBackend.waitFor(() -> rows.getAdapter().getItem(0).toString().endsWith("[ACCEPTED]"));
    }

    @Test
    public void reverseRequestIsSentAndListed() throws Exception {
        TestBackend.signIn("retailer", "ret123");
        // One reverse request goes in through the server and one through the screen, so the report
        // lists 2; a request moves no balance, which is why user 4 stays at 1500.
        TestBackend.call("balReverse", "Amount", "100", "Remark", "Wrong transfer");
        BalanceReverseRequestActivity request = Robolectric.buildActivity(BalanceReverseRequestActivity.class).setup().get();
        type(request.findViewById(android.R.id.content), R.id.editAmount, "250");
        assertEquals("Reverse request of Rs 250 sent to Dinesh Distributor.", toast(request, R.id.btnSubmit));
        assertEquals(2, rowCount(Robolectric.buildActivity(BalReverseRequestReportActivity.class).setup().get(), R.id.listView));
        assertEquals(1500.0, balance(4), 0.001);
    }

    @Test
    public void adminTakesBalanceBackAtOnce() throws Exception {
        TestBackend.signIn("admin", "admin123");
        BalanceReverseActivity reverse = Robolectric.buildActivity(BalanceReverseActivity.class).setup().get();
        // The first member offered to the admin is Sunil Super, user 2; reversing 1000 takes it
        // from 20000 to 19000 and adds it to user 1, from 100000 to 101000.
        TestBackend.pick(reverse.findViewById(R.id.editMember), 0);
        type(reverse.findViewById(android.R.id.content), R.id.editAmount, "1000");
        assertEquals("Rs 1000.00 reversed from Sunil Super.", toast(reverse, R.id.btnSubmit));
        assertEquals(19000.0, balance(2), 0.001);
        assertEquals(101000.0, balance(1), 0.001);

        TestBackend.signIn("super", "super123");
        // Signed in as super, the same reversal call on user 3 is refused with the message
        // asserted here.
        assertEquals("Only the admin can reverse the balance of a user of the downline.", TestBackend.call("balReverse", "UserID", 3, "Amount", "10"));
    }

    @Test
    public void downlineListsEveryMemberUnderTheUser() throws Exception {
        TestBackend.signIn("super", "super123");
        // super's downline is expected to hold four members.
        assertEquals(4, rowCount(Robolectric.buildActivity(DownlineListActivity.class).setup().get(), R.id.listView));
    }

    @Test
    public void cashCollectionsAreRecordedAndReported() throws Exception {
        TestBackend.signIn("distributor", "dist123");
        CashCollectionActivity collect = Robolectric.buildActivity(CashCollectionActivity.class).setup().get();
        // Index 1 in the member list is Rita Retailer; the second collection, for member 4, goes
        // straight to the server, and the report must show both.
        TestBackend.pick(collect.findViewById(R.id.editMemberId), 1);
        type(collect.findViewById(android.R.id.content), R.id.editAmonut, "200");
        assertEquals("Rs 200 collected from Rita Retailer.", toast(collect, R.id.btnCollectCash));
        TestBackend.call("insert", "MemberID", 4, "Amount", "350", "Remark", "Cash");

        CashCollectionReportActivity report = Robolectric.buildActivity(CashCollectionReportActivity.class).setup().get();
        report.findViewById(R.id.btnShow).performClick();
        assertEquals(2, rowCount(report, R.id.listView));
    }

    @Test
    public void bankDetailsListTheAccounts() throws Exception {
        TestBackend.signIn("retailer", "ret123");
        assertEquals(2, rowCount(Robolectric.buildActivity(BankDetails.class).setup().get(), R.id.listView));
    }

    @Test
    public void balanceReportShowsTransfersGivenAndReceived() throws Exception {
        TestBackend.signIn("super", "super123");
        // super gives 400 to the distributor, who then gives 100 and 150 to users 4 and 5; the
        // distributor's report therefore shows two transfers given in listView and one received in
        // listReceived.
        TestBackend.call("balTransfer", "ToUserID", 3, "Amount", "400");
        TestBackend.signIn("distributor", "dist123");
        TestBackend.call("balTransfer", "ToUserID", 4, "Amount", "100");
        TestBackend.call("balTransfer", "ToUserID", 5, "Amount", "150");
        BalanceReportActivity report = Robolectric.buildActivity(BalanceReportActivity.class).setup().get();
        report.findViewById(R.id.btnShow).performClick();
        assertEquals(2, rowCount(report, R.id.listView));
        assertEquals(1, rowCount(report, R.id.listReceived));
    }
}
