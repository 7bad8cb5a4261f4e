/*
 * Asks the user for phone, contacts, call, storage, camera and location permissions, and stores a
 * device identifier in the shared Session. requestPermissions works as a step-by-step gate: each
 * call checks one group in a fixed order, makes at most one request and returns. It must be called
 * again after the user answers before it can reach readDeviceId. Every request uses request code 0
 * and casts the held Context to Activity, so requesting needs an Activity context, while the
 * permission checks accept any Context.
 */
package com.lanbefen.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanbefen.common.Session;

public class DevicePermissions {

    /**
     * Used for both checks and requests; the casts below need it to be an Activity whenever a
     * request is made.
     */
    private Context context;

    public DevicePermissions(Context context) {
        this.context = context;
    }

    private void requestCallPhonePermission() {
        // Permission is not granted
        // Requested the same way whether or not a rationale should be shown
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE},
                    0);
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE},
                    0);
        }
    }

    private void requestContactsPermission() {
        // Permission is not granted
        // Requested the same way whether or not a rationale should be shown
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    0);
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    0);
        }
    }


    /**
     * Asks for the whole batch in one system prompt, location included; the grant results go to
     * the Activity's onRequestPermissionsResult and are not read here.
     */
    private void requestPhoneStorageCameraPermissions() {
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                },
                0);
    }

    /**
     * The order matters: READ_PHONE_STATE first, then READ_CONTACTS, then CALL_PHONE. For example,
     * with phone state granted and contacts denied, one call prompts only for contacts and
     * returns; the next call moves on to CALL_PHONE.
     */
    public void requestPermissions() {

        //Check if read phone state permission is granted
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPhoneStorageCameraPermissions();
            return;
        }

        //Check if contacts permission is granted
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestContactsPermission();
            return;
        }

        //Check if call phone permission is granted
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestCallPhonePermission();
            return;
        }

        //Read the device id once phone, storage and camera permissions are granted; from Android 11
        //on, the storage write permission is never granted and not needed
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            readDeviceId();
            return;
        }

        // Reached when phone state, contacts and call are granted but camera, or storage below
        // Android 11, is not, so the full batch is asked for again.
        requestPhoneStorageCameraPermissions();
    }

    public void requestLocationPermissions() {
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                },
                0);
    }

    /**
     * Chooses the source by API level: the Settings.Secure ANDROID_ID from Android 10, the IMEI
     * with the hardware serial as fallback on Android 9, and the telephony device id with Build.ID
     * as fallback before that. Without READ_PHONE_STATE it does nothing, and Session.deviceId
     * keeps its previous value.
     */
    public void readDeviceId() {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    Session.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    Session.deviceId = telephonyManager.getImei() != null ? telephonyManager.getImei() : Build.getSerial();
                else
                    Session.deviceId = telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : Build.ID;

                // Final fallback, so a null from the chosen source does not leave Session.deviceId
                // null.
                if (Session.deviceId == null) {
                    Session.deviceId = Build.ID;
                }
            }
        } catch (Exception exception) {
            // A SecurityException or other failure from the telephony or Build calls is only
            // logged, and deviceId keeps whatever it held before.
            exception.printStackTrace();
        }
    }

    /**
     * Either coarse or fine location is enough to count as granted.
     */
    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
