/*
 * fetchNotifications takes no arguments, so the presenter must already know where results go.
 */
package com.lanbefen.notification;

/**
 * Fetches the notifications for a NotificationView.
 */
public interface NotificationPresenter {
    void fetchNotifications();
}
