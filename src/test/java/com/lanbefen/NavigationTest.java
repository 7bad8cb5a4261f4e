/*
 * Exercises the app from its launcher. It covers the sign-in form, the role-dependent dashboard
 * panels, the menu dialog fragment and the MasterFragmentManagerActivity pages the screens open.
 * signIn fills the real form and clicks login, then idles the main looper until either the
 * dashboard's fab exists or a toast appears, so it returns on both success and refusal.
 * Robolectric only records started activities, so follow checks a recorded Intent's target and
 * builds that activity from it. Session is static and shared with the app; fresh clears its key
 * and setUp clears its notification so one test's state does not leak into the next.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.lanbefen.common.Session;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.recharge.fragments.PrepaidRechargeFragment;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.updateSliderImages.UploadSliderImagesActivity;
import com.quanevo.R;
import com.quanevo.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Sign-in, dashboard, menu, pager screens and operator select, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Set in setUp; tests change user 4's record on it directly to show that screens refetch from
     * the server.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
        // Cleared so the notification test waits for this run's fetch rather than seeing an
        // earlier one.
        Session.notification = null;
    }

    /** Launches the app and signs in through its form. */
    private static MainActivity signIn(String login, String password) throws Exception {
        // Without the reset a toast from an earlier sign-in would satisfy the wait below at once,
        // before this attempt had an answer.
        ShadowToast.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.editUserName)).setText(login);
        ((EditText) main.findViewById(R.id.editPassword)).setText(password);
        main.findViewById(R.id.btnLogin).performClick();
        // The fab appears only with the dashboard, and a toast is how a refusal shows, so either
        // one ends the wait.
        TestBackend.waitFor(() -> main.findViewById(R.id.fab) != null || ShadowToast.getLatestToast() != null);
        // One more idle drains work that the reply handling queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads through the activity's decor view, so ids anywhere in the window resolve.
     */
    private static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Clicks the fab and idles so the dialog fragment tagged "menu" is committed and inflated,
     * then returns its root view.
     */
    private static View menu(MainActivity main) {
        main.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("menu")).getView();
    }

    /**
     * Fails unless the Intent targets MasterFragmentManagerActivity, then builds and sets up that
     * activity with the Intent's extras.
     */
    private static MasterFragmentManagerActivity follow(Intent started) {
        assertEquals(MasterFragmentManagerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MasterFragmentManagerActivity.class, started).setup().get();
    }

    @Test
    public void signInChecksTheFormAndThePasswordThenFillsSession() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With an empty form the click only sets an error on the user-name field.
        main.findViewById(R.id.btnLogin).performClick();
        assertNotNull(((EditText) main.findViewById(R.id.editUserName)).getError());

        signIn("retailer", "wrong");
        assertEquals("Invalid user name or password.", ShadowToast.getTextOfLatestToast());
        // A refused sign-in leaves Session.keyData null, as fresh left it.
        assertEquals(null, Session.keyData);

        MainActivity signedIn = signIn("retailer", "ret123");
        assertNotNull(signedIn.findViewById(R.id.layoutRetailerPanel));
        assertEquals(4, Session.userId);
        assertEquals("Retailer", Session.userRole);
        assertEquals("ravi@quanevo.test", Session.email);
        // The signed-in retailer is user 4, and its seeded balance of 1500 is copied into Session.
        assertEquals(1500.0, Session.mainBalance, 0.001);
    }

    @Test
    public void dashboardShowsTheRolesPanelBalancesAndSlidersAndRefreshes() throws Exception {
        MainActivity main = signIn("retailer", "ret123");
        // Both balance fields get their "Rs." text only from replies after sign-in, so the test
        // waits for both before comparing.
        TestBackend.waitFor(() -> text(main, R.id.txtCommission).startsWith("Rs.") && text(main, R.id.txtMainBalance).startsWith("Rs."));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutRetailerPanel).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layoutAdminDistributorPanel).getVisibility());
        assertEquals("Rs. 1500.00 (Active)", text(main, R.id.txtMainBalance));
        assertEquals("Rs. 6.40 (Active)", text(main, R.id.txtCommission));
        TestBackend.waitFor(() -> ((ViewPager) main.findViewById(R.id.imageSliderViewPager)).getAdapter() != null);
        assertEquals(5, ((ViewPager) main.findViewById(R.id.imageSliderViewPager)).getAdapter().getCount());

        // Changes the balance only on the Backend; the refreshed dashboard then shows 1234.50, so
        // refresh re-reads the server, and the menu shows the same amount without the "(Active)"
        // suffix.
        backend.user(4).addProperty("MainBalance", 1234.5);
        main.findViewById(R.id.txtRefreshDashBoard).performClick();
        TestBackend.waitFor(() -> text(main, R.id.txtMainBalance).equals("Rs. 1234.50 (Active)"));
        assertEquals("Rs. 1234.50", text(menu(main), R.id.txtMainBalance));
    }

    @Test
    public void rolesGetTheirPanels() throws Exception {
        assertEquals(View.VISIBLE, signIn("admin", "admin123").findViewById(R.id.layoutAdminDistributorPanel).getVisibility());
        // Cleared between the two sign-ins so the second starts without the first one's key.
        Session.keyData = null;
        MainActivity distributor = signIn("distributor", "dist123");
        // A distributor gets the API-user panel, not the retailer one.
        assertEquals(View.VISIBLE, distributor.findViewById(R.id.layoutAPIUserPanel).getVisibility());
        assertEquals(View.GONE, distributor.findViewById(R.id.layoutRetailerPanel).getVisibility());
    }

    @Test
    public void menuShowsTheUserAndTheRolesEntriesAndLogsOut() throws Exception {
        MainActivity main = signIn("retailer", "ret123");
        View menu = menu(main);
        assertEquals("Ravi Retailer", text(menu, R.id.txtUserName));
        assertEquals("Role : Retailer", text(menu, R.id.txtRole));
        assertEquals("Rs. 1500.00", text(menu, R.id.txtMainBalance));
        // For a retailer the menu offers the sales summary but hides the downline list and slider
        // upload.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutSalesSummaryReport).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.layoutDownlineList).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.layoutUploadSliderImages).getVisibility());
        menu.findViewById(R.id.layoutSalesSummaryReport).performClick();
        // The click only records the start; the next started activity must name the sales summary
        // screen.
        assertEquals(SalesSummaryReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The menu is opened again because the earlier click navigated away from it.
        menu(main).findViewById(R.id.layoutLogout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to logout?", text(confirm.getWindow().getDecorView(), R.id.text_dialog));
        confirm.findViewById(R.id.btn_dialog).performClick();
        // Confirming logout starts a HOME-category intent and finishes the dashboard, and a new
        // launcher again shows the login button.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.btnLogin));
    }

    @Test
    public void adminMenuOffersSliderUploadAndBalanceReverse() throws Exception {
        View menu = menu(signIn("admin", "admin123"));
        // An admin sees slider upload, balance reverse and the downline list, but not the
        // complaint entry.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutUploadSliderImages).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutBalanceReverse).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.layoutAddComplaint).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutDownlineList).getVisibility());
    }

    @Test
    public void operatorTileLeadsToTheServicesPageWithTheOperator() throws Exception {
        MainActivity main = signIn("retailer", "ret123");
        main.findViewById(R.id.txtMobileRecharge).performClick();
        // The mobile tile opens the operator page, where only prepaid operators are shown.
        MasterFragmentManagerActivity operators = follow(shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, operators.findViewById(R.id.layoutPrepaidOperators).getVisibility());
        assertEquals(View.GONE, operators.findViewById(R.id.layoutDTHOperators).getVisibility());

        operators.findViewById(R.id.layoutAirtelPrepaid).performClick();
        // An operator tile opens the services page, whose first pager item is the prepaid fragment
        // and which names the chosen operator.
        MasterFragmentManagerActivity prepaid = follow(shadowOf(operators).getNextStartedActivity());
        assertEquals("Prepaid Recharge", text(prepaid, R.id.txtHeader));
        assertTrue(((ViewPager) prepaid.findViewById(R.id.viewpager)).getAdapter().instantiateItem(prepaid.findViewById(R.id.viewpager), 0) instanceof PrepaidRechargeFragment);
        assertEquals("Airtel", text(prepaid, R.id.txtOperatorName));
    }

    @Test
    public void pagerScreensShowTheNotificationAndRefetchTheBalanceOnATap() throws Exception {
        signIn("retailer", "ret123");
        // Waits until the notification fetched after sign-in has reached Session; the page below
        // is then built straight from an Intent with its viewpagername extra.
        TestBackend.waitFor(() -> Session.notification != null);
        MasterFragmentManagerActivity page = follow(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MasterFragmentManagerActivity.class)
                .putExtra("viewpagername", "Balance Tx"));
        assertEquals("Recharge services run as usual during the holidays.", text(page, R.id.txtNotification));

        // Changes user 4's balance only on the Backend, so the tap below has to fetch it.
        backend.user(4).addProperty("MainBalance", 999.0);
        page.findViewById(R.id.txtToolbarMasterBalance).performClick();
        // The tap shows the placeholder at once.
        assertEquals("__.__", text(page, R.id.txtToolbarMasterBalance));
        // Advances the main looper's clock by two seconds so delayed work posted by the tap can
        // run; the field then reads 999.00, and Session holds the new balance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackend.waitFor(() -> text(page, R.id.txtToolbarMasterBalance).equals("999.00"));
        assertEquals(999.0, Session.mainBalance, 0.001);
    }
}
