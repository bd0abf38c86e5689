/*
 * Tests the start screen that MainActivity shows at launch: a progress bar fills while the update
 * check, data load and ad setup run, and the screen moves on once progressDone, dataLoaded and
 * adsInitialized are all true. One test runs the whole flow in real time with no network, so the
 * update check fails and the screen leads on to the subscription offer. The other sets the three
 * flags by hand, prepares CheckState.checkData and calls navigateWhenReady directly to reach the
 * update dialog. startScreen must run first, since it fills the activity field that every helper
 * reads.
 */
package org.lorbevex.evative.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.VolleyError;
import config.CheckState;
import guns.mods.edition.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.TestScreens;
import org.lorbevex.evative.core.CheckData;
import org.lorbevex.evative.core.advert.AppLifecycleListener;
import org.lorbevex.evative.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartFragmentTest {
    private MainActivity activity;

    @After
    public void reset() {
        TestScreens.reset();
    }

    /**
     * Found by its container id in MainActivity's layout; the NavController and the shown fragment
     * are both reached through it.
     */
    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
    }

    private int destination() {
        NavController nav = NavHostFragment.findNavController(host());
        return nav.getCurrentDestination().getId();
    }

    private StartFragment startScreen() {
        // setup() takes the activity through create, start and resume, so the start fragment is
        // already shown; the cast fails if another destination is current.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = host().getChildFragmentManager().getPrimaryNavigationFragment();
        return (StartFragment) shown;
    }

    /**
     * The start flow's delays run inside whenStateAtLeast, whose dispatcher has no delay of its
     * own, so they may take real time: the main looper's clock and the wall clock both move.
     */
    private static void runUntil(BooleanSupplier done, Runnable eachStep) throws Exception {
        // Unlike a failing wait, reaching the 40-second limit just returns; the assertions that
        // follow then report the state that was reached.
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // eachStep runs every round, so it samples state between looper steps.
            eachStep.run();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void barFillsInRandomStepsThenOffersTheSubscription() throws Exception {
        StartFragment start = startScreen();
        ProgressBar bar = activity.findViewById(R.id.progressBarStart);
        List<Integer> seen = new ArrayList<>();
        seen.add(bar.getProgress());
        // A value is added only when it differs from the last one, so a run of readings 0, 0, 15
        // records 0 then 15.
        Runnable record = () -> {
            if (bar.getProgress() != seen.get(seen.size() - 1)) {
                seen.add(bar.getProgress());
            }
        };
        // No update answer: the check fails (no network here) and the start screen leads on.
        runUntil(() -> destination() != R.id.startFragment && ShadowLog.getLogsForTag("AppListener").stream()
                .anyMatch(log -> log.throwable instanceof VolleyError), record);
        // One last sample picks up a change from the final round.
        record.run();

        assertNull(CheckState.checkData);
        assertTrue(start.progressDone && start.dataLoaded && start.adsInitialized);
        assertEquals(R.id.subOverlayFragment, destination());
        assertTrue(AppLifecycleListener.started);
        // Filled up to max in several steps whose size is picked anew each time.
        assertEquals(bar.getMax(), (int) seen.get(seen.size() - 1));
        assertTrue(seen.size() > 5);
        // Differences between successive recorded values: readings 0, 10, 25, 40 give steps 10,
        // 15, 15, which is two distinct sizes.
        long stepSizes = java.util.stream.IntStream.range(1, seen.size())
                .map(i -> seen.get(i) - seen.get(i - 1)).distinct().count();
        assertTrue(stepSizes > 1);
    }

    /**
     * Setting all three flags lets navigateWhenReady act at once, without waiting for the real
     * start flow.
     */
    private StartFragment readyStartScreen() {
        StartFragment start = startScreen();
        start.progressDone = true;
        start.dataLoaded = true;
        start.adsInitialized = true;
        return start;
    }

    @Test
    public void failedCheckWithAddressShowsUpdateDialogThatOpensIt() {
        StartFragment start = readyStartScreen();
        CheckState.checkData = new CheckData(false, "https://example.com/new-version");
        start.navigateWhenReady();
        // Idling runs the work navigateWhenReady posted, which shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog shows, the screen stays on the start destination.
        assertEquals(R.id.startFragment, destination());
        // The positive button is expected to open the address given in CheckData.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/new-version", opened.getDataString());
    }
}
