/*
 * Gson fills the single Notification text from each entry of the notification list.
 */
package com.lanbefen.model;

import com.google.gson.annotations.SerializedName;

/**
 * One notification sent to the users.
 */
public class NotificationItem {
    @SerializedName("Notification")
    private String notification;

    public String getNotification() {
        return notification;
    }
}
