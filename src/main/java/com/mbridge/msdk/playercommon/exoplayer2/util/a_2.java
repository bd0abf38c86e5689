package com.mbridge.msdk.playercommon.exoplayer2.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channel, which MyApp makes and MyBroadcastReceiver posts to. */
public final class a_2 {
    private a_2() {
    }

    /** The channel's id; MyBroadcastReceiver names it too. */
    public static final String CHANNEL_ID = "Channel";

    /** Called before the channel is built; from API 26 on, which is where MyApp calls it, there is nothing to prepare. */
    public static void v() {
    }

    /** The channel, shown to the user under the given name. */
    public static NotificationChannel g(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
