/*
 * Defines the app's single notification channel: a fixed id and a factory that builds the channel
 * at default importance. Building the object does not register it; it must be handed to a
 * NotificationManager.
 */
package org.lorbevex.evative.core.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channel, which MyApp makes and MyBroadcastReceiver posts to. */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    /** The channel's id, which MyBroadcastReceiver posts to. */
    public static final String CHANNEL_ID = "Channel";

    /** The channel, shown to the user under the given name. */
    public static NotificationChannel create(CharSequence name) {
        // The NotificationChannel class exists only from API 26 on.
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
