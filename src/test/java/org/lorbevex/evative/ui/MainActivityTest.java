package org.lorbevex.evative.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

import app.billing.BillingManager;
import com.android.volley.VolleyError;
import config.CheckState;
import guns.mods.edition.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.TestScreens;
import org.lorbevex.evative.MyApp;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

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

    /** The start flow mixes main-looper time and real time (Volley's threads), so both move. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void appStartMakesTheChannelSetsUpBillingAndShowsTheStartScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        NotificationChannel channel = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("Channel");
        assertEquals(app.getString(R.string.channel), channel.getName().toString());
        assertNotNull(BillingManager.billingClient);
        assertEquals(R.id.startFragment, destination());
        assertNotNull(activity.findViewById(R.id.progressBarStart));
    }

    @Test
    public void failedUpdateCheckLetsTheStartScreenLeadOn() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        runUntil(() -> ShadowLog.getLogsForTag("i02").stream()
                .anyMatch(log -> log.throwable instanceof VolleyError));
        assertNull(CheckState.checkData);
        runUntil(() -> destination() != R.id.startFragment);
        assertEquals(R.id.subOverlayFragment, destination());
    }
}
