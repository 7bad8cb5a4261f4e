/*
 * Checks that ApiClient hands each reply to the matching path of its callback, and that
 * BalanceFetcherImpl delivers the signed-in user's balances. NotificationPresenterImpl is driven
 * with a view that appends every message, or the first notification, to one list. Each step waits
 * for that list to grow by one and reads its newest entry.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;

import com.lanbefen.balance.BalanceFetcherImpl;
import com.lanbefen.common.Messages;
import com.lanbefen.model.AccountBalance;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.network.ApiClient;
import com.lanbefen.notification.NotificationPresenterImpl;
import com.lanbefen.notification.NotificationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** ApiClient's reply routing and the balance fetch, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * Filled by both view methods in arrival order, so the index a step reads equals the list's
     * size before that step ran.
     */
    private final List<String> shown = new ArrayList<>();
    private final NotificationView view = new NotificationView() {
        @Override
        public void showMessage(String message) {
            shown.add(message);
        }

        @Override
        public void showNotifications(ArrayList<NotificationItem> notifications) {
            shown.add(notifications.get(0).getNotification());
        }
    };

    @Before
    public void setUp() throws Exception {
        TestBackend.fresh();
    }

    @Test
    public void apiClientRoutesSuccessFailureAndErrorToTheirHandlers() throws Exception {
        // FAILURE: nobody signed in
        new NotificationPresenterImpl(view).fetchNotifications();
        TestBackend.waitFor(() -> shown.size() == 1);
        assertEquals("Please sign in again.", shown.get(0));

        // SUCCESS: the newest notification first
        TestBackend.signIn("retailer", "ret123");
        new NotificationPresenterImpl(view).fetchNotifications();
        TestBackend.waitFor(() -> shown.size() == 2);
        assertEquals("Recharge services run as usual during the holidays.", shown.get(1));

        // a request the server can't read
        ApiClient client = new ApiClient();
        client.callback = new NotificationPresenterImpl(view);
        client.sendRequest("not encrypted", "key", "GetNotification");
        TestBackend.waitFor(() -> shown.size() == 3);
        assertEquals(Messages.SERVER_ERROR, shown.get(2));
    }

    @Test
    public void balanceFetchBringsTheSignedInUsersBalances() throws Exception {
        TestBackend.signIn("distributor", "dist123");
        List<AccountBalance> fetched = new ArrayList<>();
        // fetchBalance hands its list to addAll; the distributor's first entry must hold 8000 main
        // and 500 DMR.
        new BalanceFetcherImpl(fetched::addAll).fetchBalance();
        TestBackend.waitFor(() -> !fetched.isEmpty());
        assertEquals(8000.0, fetched.get(0).getMainBalance(), 0.001);
        assertEquals(500.0, fetched.get(0).getDmrBalance(), 0.001);
    }
}
