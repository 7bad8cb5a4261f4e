/*
 * A failed fetch yields one message string; a successful one yields the whole list at once.
 */
package com.lanbefen.notification;

import com.lanbefen.model.NotificationItem;

import java.util.ArrayList;

/**
 * A screen that shows the notifications, or the message of a failed fetch.
 */
public interface NotificationView {
    void showMessage(String message);

    void showNotifications(ArrayList<NotificationItem> notifications);
}
