/*
 * Sends each line to Log.d; String.valueOf turns a null message into the text "null".
 */
package com.lanbefen.logging;

import android.util.Log;

/**
 * Writes the app's debug lines to the Android log.
 */
public class Logger {

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
