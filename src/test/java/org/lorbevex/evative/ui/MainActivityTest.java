/*
 * Checks what starting the app from its manifest sets up. Robolectric builds the MyApp
 * application, and creating MainActivity must register the notification channel, put a billing
 * client in BillingManager, and leave navigation on the start screen with its progress bar
 * present. The reset after the test clears the static billing state that this start fills in.
 */
package org.lorbevex.evative.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

import app.billing.BillingManager;
import guns.mods.edition.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.TestScreens;
import org.lorbevex.evative.MyApp;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @After
    public void reset() {
        TestScreens.reset();
    }

    private int destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        return host.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void appStartMakesTheChannelSetsUpBillingAndShowsTheStartScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        // The channel is looked up by its id "Channel", the same id that MyBroadcastReceiverTest
        // expects on the notification.
        NotificationChannel channel = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("Channel");
        assertEquals(app.getString(R.string.channel), channel.getName().toString());
        assertNotNull(BillingManager.billingClient);
        // Checked straight after setup, before any extra looper time, so the start screen has not
        // yet led on.
        assertEquals(R.id.startFragment, destination());
        assertNotNull(activity.findViewById(R.id.progressBarStart));
    }
}
