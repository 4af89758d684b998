/*
 * Static empty bodies for the two notification listener callbacks; each takes the listener as its
 * first argument and ignores every input.
 */
package androidx.media3.ui;

import android.app.Notification;

public final class PlayerNotificationManager$NotificationListener$_CC {
    public static void $default$onNotificationPosted(PlayerNotificationManager.NotificationListener notificationListener, int notificationId, Notification notification, boolean ongoing) {
    }

    /**
     * Returns without acting on the cancellation.
     */
    public static void $default$onNotificationCancelled(PlayerNotificationManager.NotificationListener notificationListener, int notificationId, boolean dismissedByUser) {
    }
}
