/*
 * Checks when the app asks for an interstitial ad on returning to the foreground. It must do so
 * only after the start screen has led on, only for non-subscribers, and on the activity shown at
 * that moment. A Robolectric shadow replaces the ad class, so its constructor just records its
 * Context and loading does nothing. Each test builds a fresh MainActivity, drives
 * ProcessLifecycleOwner through stop and restart with the activity controller, and then reads the
 * recorded contexts.
 */
package org.lorbevex.evative.core.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.navigation.fragment.NavHostFragment;

import app.billing.BillingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import guns.mods.edition.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.TestScreens;
import org.lorbevex.evative.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** The ad on coming to the foreground. AdMob's interstitial is replaced by a recorder of where it was asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppLifecycleListenerTest.RecordingInterstitialAd.class,
        instrumentedPackages = "com.google.android.gms.ads.InterstitialAd")
public class AppLifecycleListenerTest {
    /**
     * The instrumentedPackages entry in the class config is what lets Robolectric shadow this
     * class.
     */
    @Implements(InterstitialAd.class)
    public static class RecordingInterstitialAd {
        /**
         * Static because Robolectric creates the shadow instances itself; it is cleared before
         * each test.
         */
        static final List<Context> askedOn = new ArrayList<>();

        @Implementation
        protected void __constructor__(Context context) {
            // Adds one entry per constructed ad, so the list size counts requests and the entries
            // show which Context each request used.
            askedOn.add(context);
        }

        /**
         * The setters and loadAd do nothing, so no ad is ever fetched.
         */
        @Implementation
        protected void setAdUnitId(String id) {
        }

        @Implementation
        protected void setAdListener(AdListener listener) {
        }

        @Implementation
        protected void loadAd(AdRequest request) {
        }
    }

    private ActivityController<MainActivity> controller;

    @Before
    public void launch() {
        RecordingInterstitialAd.askedOn.clear();
        // Android starts the manifest's providers with the process; Robolectric leaves them out.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void reset() {
        // Tears the activity down and runs a second of looper time so pending lifecycle callbacks
        // finish before the static state is reset.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestScreens.reset();
    }

    /** Real time for the IO thread, main-looper time for the rest. */
    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private void toBackgroundAndBack() throws InterruptedException {
        // Pausing and stopping the only activity lets ProcessLifecycleOwner count the app as
        // backgrounded.
        controller.pause().stop();
        // ProcessLifecycleOwner reports the app stopped 700 ms after its last activity stopped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The same activity instance restarts, so an ad asked for now should use controller.get().
        controller.restart().resume();
        // One second of real time lets the foreground handling and any IO-thread work complete.
        runFor(1000);
    }

    private void leadOnFromTheStartScreen() throws InterruptedException {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        long end = System.currentTimeMillis() + 40_000;
        // Allows up to 40 s for the start screen to lead on by itself. The listener must then have
        // marked the app started, and the tests below show that ads wait for this.
        while (host.getNavController().getCurrentDestination().getId() == R.id.startFragment
                && System.currentTimeMillis() < end) {
            runFor(60);
        }
        assertTrue(AppLifecycleListener.started);
    }

    @Test
    public void afterTheStartScreenTheAdIsAskedForOnTheCurrentActivity() throws Exception {
        leadOnFromTheStartScreen();
        toBackgroundAndBack();
        assertTrue(RecordingInterstitialAd.askedOn.contains(controller.get()));
    }

    @Test
    public void noAdWhileTheStartScreenIsShown() throws Exception {
        // Without leading on, started stays false, so no ad is constructed.
        toBackgroundAndBack();
        assertEquals(0, RecordingInterstitialAd.askedOn.size());
    }

    @Test
    public void noAdForASubscriber() throws Exception {
        leadOnFromTheStartScreen();
        // Set only after leading on, so the subscription is the only thing that can explain why no
        // ad follows.
        BillingManager.subscribed = true;
        toBackgroundAndBack();
        assertEquals(0, RecordingInterstitialAd.askedOn.size());
    }
}
