/*
 * Holds helpers shared by the tests. fresh starts and reseeds the Backend, and waitFor polls a
 * condition while idling the main looper, so replies that Retrofit posts there can run.
 * nextDialog, pick and the report helpers wait through it. call and signIn go to NetworkApi
 * directly: they encrypt the JSON request with CryptoHelper, pass the AesKeyProvider key and
 * decrypt the reply data. signIn fills the same Session fields the app reads, so a screen can open
 * already signed in.
 */
package com.lanbefen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanbefen.common.Session;
import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.network.NetworkApi;
import com.quanevo.stub.Backend;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** The stand-in server for the tests, and a wait that lets Retrofit's replies reach the main looper. */
public class TestBackend {

    /** Starts the stand-in (before the app reads its address) and brings it back to its seed. */
    public static Backend fresh() throws Exception {
        // Start comes before reset, and Session.keyData is cleared so no key from an earlier test
        // survives.
        Backend backend = Backend.start();
        backend.reset();
        Session.keyData = null;
        return backend;
    }

    /**
     * Checks the condition before each pause, so one already true returns without idling.
     * Otherwise it sleeps 10 ms and idles the main looper. The assertion fails the test once 10
     * seconds pass without success.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Shows a pager page in an activity, as MasterFragmentManagerActivity does. */
    public static AppCompatActivity host(Fragment page) {
        // A plain AppCompatActivity stands as the host; commitNow adds the page synchronously, so
        // its views can be found as soon as this returns.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    /** Waits for a dialog other than the one given, and than the loading dialog, to show, and returns it. */
    public static Dialog nextDialog(Dialog previous) throws InterruptedException {
        // The previous dialog may still be the latest, or a ProgressDialog may show while the
        // request runs, so the wait goes on until a different, non-progress dialog is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Makes a NetworkApi call as the signed-in user, the way the app sends it, and returns the decrypted data. */
    @SuppressWarnings("unchecked")
    public static String call(String method, Object... pairs) throws Exception {
        // With no pairs an empty string is sent; otherwise ScreenActivity.request builds the JSON
        // from alternating names and values, for example OperatorID 2, Number 9876543210, Amount
        // 100.
        String request = pairs.length == 0 ? "" : new CryptoHelper().encrypt(ScreenActivity.request(pairs).toString());
        // Looks the NetworkApi method up by name with two String parameters and invokes it on a
        // Retrofit proxy, then runs it synchronously on the test thread.
        ApiResponse reply = ((retrofit2.Call<ApiResponse>) NetworkApi.class.getMethod(method, String.class, String.class)
                .invoke(NetworkApi.retrofit.create(NetworkApi.class), request, new AesKeyProvider().getKey())).execute().body();
        return new CryptoHelper().decrypt(reply.getData());
    }

    /** Picks the member at the position of a member field's suggestions, once they have come. */
    public static void pick(AutoCompleteTextView field, int position) throws InterruptedException {
        // Waits for the suggestions adapter, then wraps it in a throwaway ListView so the field's
        // item-click listener can be called with the position as both position and id.
        waitFor(() -> field.getAdapter() != null);
        ListView suggestions = new ListView(field.getContext());
        suggestions.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(suggestions, null, position, position);
    }

    /** Signs in without the sign-in screen, filling Session as it does. */
    public static void signIn(String login, String password) throws Exception {
        // Cleared before the request, so a failure leaves no previous user's key behind.
        Session.keyData = null;
        JsonObject request = new JsonObject();
        request.addProperty("UserName", login);
        request.addProperty("Password", password);
        ApiResponse reply = NetworkApi.retrofit.create(NetworkApi.class)
                .selectUser(new CryptoHelper().encrypt(request.toString()), new AesKeyProvider().getKey()).execute().body();
        // The decrypted reply is the user's JSON object; only the key, id, name, role and the two
        // balances are copied into Session.
        JsonObject user = JsonParser.parseString(new CryptoHelper().decrypt(reply.getData())).getAsJsonObject();
        Session.keyData = user.get("KeyData").getAsString();
        Session.userId = user.get("UserID").getAsInt();
        Session.userName = user.get("Name").getAsString();
        Session.userRole = user.get("Role").getAsString();
        Session.mainBalance = user.get("MainBalance").getAsDouble();
        Session.dmrBalance = user.get("DmrBalance").getAsDouble();
    }
}
