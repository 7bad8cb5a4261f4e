/*
 * Every message, error or not, goes out as a long Toast on the context given at construction;
 * showError adds nothing to show.
 */
package com.lanbefen.message;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message to the user.
 */
public class MessageHelper {
    private final Context context;

    public MessageHelper(Context context) {
        this.context = context;
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void showError(String message) {
        show(message);
    }
}
