/*
 * Tests the recharge fragments and the recharge and account reports while signed in as the
 * retailer, user 4, with a starting balance of 1500. The fragments are shown through
 * TestBackend.host. Report data is created with TestBackend.call, which sends requests the same
 * way the app does, so the screens find it through the same API. recharge fills the form, confirms
 * and returns the text of the dialog that follows the reply, and rowCount waits for a list adapter
 * and counts its items. The expected figures follow from the four rows that recharges sends.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbefen.common.Session;
import com.lanbefen.dashBoard.statusWiseRechargeReport.StatusWiseRechargeReportActivity;
import com.lanbefen.recharge.fragments.DthRechargeFragment;
import com.lanbefen.recharge.fragments.PostpaidRechargeFragment;
import com.lanbefen.recharge.fragments.PrepaidRechargeFragment;
import com.lanbefen.report.accountStatement.AccountStatementActivity;
import com.lanbefen.report.commissionStructure.ComissionStructure;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;
import com.lanbefen.report.dayreport.DayReportActivity;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;
import com.quanevo.R;
import com.quanevo.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recharge pages and the recharge and account reports, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RechargeReportsTest {
    /**
     * Reset in setUp; tests read user 4's balance and the recharges records from it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
        TestBackend.signIn("retailer", "ret123");
    }

    /** Recharges from the page and returns the reply the page shows. */
    private static String recharge(View page, String number, String amount) throws Exception {
        ((EditText) page.findViewById(R.id.editNumber)).setText(number);
        ((EditText) page.findViewById(R.id.editAmount)).setText(amount);
        // Accepts the confirmation and waits with nextDialog for the reply dialog, whose text is
        // returned.
        page.findViewById(R.id.btnRecharge).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog).performClick();
        return ((TextView) TestBackend.nextDialog(confirm).findViewById(R.id.text_dialog)).getText().toString();
    }

    /**
     * Waits for the RecyclerView's adapter to be set, which happens after the reply, and returns
     * its item count.
     */
    private static int rowCount(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.listView);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        return list.getAdapter().getItemCount();
    }

    /**
     * Four recharges, and each figure below follows from them. Rs 100 and Rs 1200 on operators 2
     * and 15 and Rs 150 on operator 4 are debited, while the Rs 50 to 0876543210 is not. That
     * leaves 1500 - 100 - 1200 - 150 = 50.
     */
    private static void recharges() throws Exception {
        TestBackend.call("recharge", "OperatorID", "2", "Number", "9876543210", "Amount", "100");
        TestBackend.call("recharge", "OperatorID", "15", "Number", "9876543210", "Amount", "1200");
        TestBackend.call("recharge", "OperatorID", "2", "Number", "0876543210", "Amount", "50");
        TestBackend.call("recharge", "OperatorID", "4", "Number", "123456789", "Amount", "150");
    }

    @Test
    public void prepaidRechargeIsCheckedSentAndDebited() throws Exception {
        // The fragment reads its operator from Session, so both are set before it is created.
        Session.prepaidOperatorId = "2";
        Session.operatorName = "Airtel";
        View page = TestBackend.host(new PrepaidRechargeFragment()).findViewById(android.R.id.content);
        assertEquals("Airtel", ((TextView) page.findViewById(R.id.txtOperatorName)).getText().toString());
        page.findViewById(R.id.btnRecharge).performClick();
        // An empty form only sets an error on the number field.
        assertNotNull(((EditText) page.findViewById(R.id.editNumber)).getError());
        ((EditText) page.findViewById(R.id.editNumber)).setText("98765");
        ((EditText) page.findViewById(R.id.editAmount)).setText("10");
        page.findViewById(R.id.btnRecharge).performClick();
        // A five-digit number is refused with this message.
        assertEquals("Please enter a 10 digit mobile number", ((EditText) page.findViewById(R.id.editNumber)).getError().toString());

        assertTrue(recharge(page, "9876543210", "199").startsWith("Recharge of Rs 199 for 9876543210 is SUCCESS"));
        // A Rs 199 recharge leaves 1500 - 199 = 1301 on the Backend, so the Rs 5000 attempt after
        // it exceeds the balance.
        assertEquals(1301.0, backend.user(4).get("MainBalance").getAsDouble(), 0.001);
        assertEquals("Insufficient balance.", recharge(page, "9876543210", "5000"));
    }

    @Test
    public void dthRechargeTakesTheCustomerId() throws Exception {
        Session.dthOperatorId = "4";
        View page = TestBackend.host(new DthRechargeFragment()).findViewById(android.R.id.content);
        assertTrue(recharge(page, "30012345", "350").startsWith("Recharge of Rs 350 for 30012345 is SUCCESS"));
    }

    @Test
    public void postpaidBillIsPaid() throws Exception {
        Session.postpaidOperatorId = "34";
        View page = TestBackend.host(new PostpaidRechargeFragment()).findViewById(android.R.id.content);
        // Postpaid operator 34 answers PENDING rather than SUCCESS.
        assertTrue(recharge(page, "9812345678", "1100").startsWith("Recharge of Rs 1100 for 9812345678 is PENDING"));
    }

    @Test
    public void statusWiseReportCountsTodaysRechargesPerOperator() throws Exception {
        recharges();
        // Adds a Rs 20 Airtel recharge, so Airtel has two successful recharges today (100 and 20).
        TestBackend.call("recharge", "OperatorID", "2", "Number", "9876500000", "Amount", "20");
        // The Intent carries the extras a dashboard status tile passes: today's range and the
        // status to count.
        Intent tile = new Intent().putExtra("FromDate", ScreenActivity.today()).putExtra("ToDate", ScreenActivity.today()).putExtra("RechargeStatus", "SUCCESS");
        StatusWiseRechargeReportActivity report = Robolectric.buildActivity(StatusWiseRechargeReportActivity.class, tile).setup().get();
        RecyclerView list = report.findViewById(R.id.listView);
        assertEquals(2, rowCount(report));
        // Measuring and laying the list out at 1000x1000 makes the RecyclerView create its child
        // views; without layout getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Airtel", ((TextView) list.getChildAt(0).findViewById(R.id.txtOperator)).getText().toString());
        // The Airtel row comes first and counts 2, so the Rs 50 recharge on operator 2 is not
        // counted as SUCCESS.
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.txtCount)).getText().toString());
    }

    @Test
    public void dayReportListsTheRangesRechargesOnly() throws Exception {
        recharges();
        // Edits the first stored record in place to a 2020 date, so the report's default range
        // returns 3 of the 4.
        JsonObject old = backend.records("recharges").get(0).getAsJsonObject();
        old.addProperty("Date", "01/01/2020 10:00:00");
        DayReportActivity report = Robolectric.buildActivity(DayReportActivity.class).setup().get();
        report.findViewById(R.id.btnShow).performClick();
        assertEquals(3, rowCount(report));
    }

    @Test
    public void searchFindsOneNumbersRechargesOrShowsNoData() throws Exception {
        recharges();
        SearchNumberActivity search = Robolectric.buildActivity(SearchNumberActivity.class).setup().get();
        search.findViewById(R.id.btnShow).performClick();
        // An empty number only sets an error on the field.
        assertNotNull(((EditText) search.findViewById(R.id.editSercheNumber)).getError());
        ((EditText) search.findViewById(R.id.editSercheNumber)).setText("9876543210");
        search.findViewById(R.id.btnShow).performClick();
        // Two recharges went to 9876543210 (Rs 100 and Rs 1200).
        assertEquals(2, rowCount(search));

        ((EditText) search.findViewById(R.id.editSercheNumber)).setText("9000000000");
        search.findViewById(R.id.btnShow).performClick();
        // A number with no recharges shows the no-data image instead of rows.
        TestBackend.waitFor(() -> search.findViewById(R.id.imgDataNotFound).getVisibility() == View.VISIBLE);
    }

    @Test
    public void accountStatementListsTheLedgerWithClosingBalances() throws Exception {
        recharges();
        AccountStatementActivity statement = Robolectric.buildActivity(AccountStatementActivity.class).setup().get();
        // The member-id field stays hidden for a retailer.
        assertEquals(View.GONE, statement.findViewById(R.id.layoutMemberID).getVisibility());
        statement.findViewById(R.id.btnShow).performClick();
        assertEquals(3, rowCount(statement));
        // Three ledger rows for the three debits; the last closing balance is the Rs 50 worked out
        // above.
        assertTrue(ScreenActivity.rows(TestBackend.call("selectAccountStatement"), "{CrDr} {ClosingBalance}").contains("Dr 50.00"));
    }

    @Test
    public void salesSummaryTotalsPerService() throws Exception {
        recharges();
        SalesSummaryReportActivity summary = Robolectric.buildActivity(SalesSummaryReportActivity.class).setup().get();
        summary.findViewById(R.id.btnShow).performClick();
        assertEquals(2, rowCount(summary));
        // Prepaid holds the Rs 100 and Rs 1200 recharges, two for 1300.00.
        assertEquals("Prepaid: 2 for Rs 1300.00", ScreenActivity.rows(TestBackend.call("salesSummaryReport"), "{Service}: {Count} for Rs {Amount}").get(0));
    }

    @Test
    public void commissionStructureListsEveryOperator() throws Exception {
        // The commission structure has one row for each of the 22 operators.
        assertEquals(22, rowCount(Robolectric.buildActivity(ComissionStructure.class).setup().get()));
    }

    @Test
    public void complaintReportListsTheUsersComplaints() throws Exception {
        TestBackend.call("complaintInsert", "Subject", "Other", "Description", "Late refund");
        TestBackend.call("complaintInsert", "Subject", "DTH", "CustomerNumber", "30012345", "Description", "No signal");
        // Switches user for a complaint that must not appear, then switches back before opening
        // the report.
        TestBackend.signIn("retailer2", "ret456");
        TestBackend.call("complaintInsert", "Subject", "Other", "Description", "Not mine");
        TestBackend.signIn("retailer", "ret123");
        assertEquals(2, rowCount(Robolectric.buildActivity(ComplaintReportActivity.class).setup().get()));
    }
}
