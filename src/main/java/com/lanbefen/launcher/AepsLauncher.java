/*
 * Runs one fingerprint capture per start() call. start() registers a result callback under the key
 * "aeps-capture" and launches the CAPTURE intent with the PID_OPTIONS XML. When the capture app
 * returns, the callback unregisters itself, reads the PID_DATA extra and reports one
 * AepsTransactionResult to the listener. The context passed in must be a ComponentActivity, and
 * start() must be called again for each capture because the callback removes itself after one
 * result.
 */
package com.lanbefen.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's bridge to the outside AEPS programs: start() asks the fingerprint device's capture app
 * (the UIDAI RD service) for the customer's fingerprint and hands its answer to the listener; the
 * AEPS SDK's transaction screen is opened by TRANSACTION.
 */
public class AepsLauncher {
    public static final String CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    public static final String TRANSACTION = "com.lanbefen.aeps.sdk.TRANSACTION";
    private static final String PID_OPTIONS = "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"0\" iCount=\"0\" "
            + "pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" env=\"P\"/></PidOptions>";
    /**
     * Takes the errCode digits and the errInfo text from one tag. For errCode="0" ...
     * errInfo="Success" the groups are "0" and "Success". errCode must come before errInfo within
     * the same tag, or find() fails.
     */
    private static final Pattern RESP = Pattern.compile("errCode=\"(\\d+)\"[^>]*errInfo=\"([^\"]*)\"");
    private final Context context;
    private final AepsTransactionListener listener;
    /**
     * Assigned anew by each start() and read inside its own callback. That callback runs only
     * after launch, so the field is already set when it is read.
     */
    private ActivityResultLauncher<Intent> capture;

    public AepsLauncher(Context context, AepsTransactionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        // Registering on the registry directly, rather than through registerForActivityResult,
        // lets start() run at any point in the activity's lifecycle. The registration must then be
        // removed by hand, which the callback does first.
        capture = ((ComponentActivity) context).getActivityResultRegistry().register("aeps-capture",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    capture.unregister();
                    String pidData = result.getData() == null ? null : result.getData().getStringExtra("PID_DATA");
                    Matcher resp = pidData == null ? null : RESP.matcher(pidData);
                    // A non-OK result code, no returned intent, no PID_DATA extra, or data without
                    // a matching errCode and errInfo pair all give the same failed result with an
                    // empty third argument.
                    if (result.getResultCode() != Activity.RESULT_OK || resp == null || !resp.find()) {
                        listener.onTransactionResult(new AepsTransactionResult("Fingerprint capture cancelled", false, ""));
                    } else {
                        // errInfo becomes the message, and only an errCode of exactly "0" counts
                        // as success. The full PID_DATA text is passed on as the third argument.
                        listener.onTransactionResult(new AepsTransactionResult(resp.group(2), resp.group(1).equals("0"), pidData));
                    }
                });
        capture.launch(new Intent(CAPTURE).putExtra("PID_OPTIONS", PID_OPTIONS));
    }
}
