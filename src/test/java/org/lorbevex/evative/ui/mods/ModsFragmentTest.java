/*
 * Robolectric tests of the mods list screen, which shows mods with an ads block at row two, marks
 * subscriber-only mods as locked, opens a mod's details or an ad's address on tap, and shows a
 * notice when loading fails. Most tests start a server with StandInServer.start() and open the
 * screen through openMods, which also fills the activity and nav fields that the assertions then
 * read, so it must run before them. One test fills ModsCache and AdsCache directly instead.
 * Another points the HTTPS proxy properties at a closed port; setUp saves those properties and
 * reset restores them and stops any server, so later tests are unaffected.
 */
package org.lorbevex.evative.ui.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.TestScreens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.billing.BillingManager;
import app.data.AdsCache;
import app.data.ModsCache;
import app.model.AdsItem;
import app.model.ModItem;
import guns.mods.edition.R;
import server.StandInServer;

/**
 * The 1600dp-tall window lets all five rows be laid out, since findViewHolderForAdapterPosition
 * returns null for rows that are not on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ModsFragmentTest {
    /**
     * Started inside each test that needs it and left null by the tests that use the caches or a
     * closed port, which is why reset checks it.
     */
    private StandInServer server;
    private FragmentActivity activity;
    private NavController nav;
    /**
     * The proxy values from before the test, or null when they were unset, kept so reset can put
     * them back.
     */
    private String proxyHost;
    private String proxyPort;

    @Before
    public void setUp() {
        proxyHost = System.getProperty("https.proxyHost");
        proxyPort = System.getProperty("https.proxyPort");
        TestScreens.picassoProvider();
    }

    @After
    public void reset() {
        // Not every test starts a server, so the null check is needed.
        if (server != null) {
            server.stop();
        }
        restore("https.proxyHost", proxyHost);
        restore("https.proxyPort", proxyPort);
        TestScreens.reset();
    }

    /**
     * A null saved value means the property was unset, so it is cleared; System.setProperty would
     * throw NullPointerException on a null value.
     */
    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /** The mods list, once it shows. */
    private RecyclerView openMods() {
        // Returns only once the adapter is attached and at least four rows are laid out, so
        // callers can read view holders straight away.
        NavHostFragment host = TestScreens.open(R.id.modsFragment);
        activity = host.requireActivity();
        nav = host.getNavController();
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerViewMods);
            return list != null && list.getAdapter() != null && list.getChildCount() >= 4;
        });
        // The list is looked up again because the one found inside the lambda is not visible here.
        return activity.findViewById(R.id.recyclerViewMods);
    }

    /**
     * Polls until the condition holds: each round runs main-looper tasks due in the next 50ms of
     * its clock, then sleeps 20ms of wall time so background work such as a network reply can
     * arrive; it fails with "timed out" after 20 seconds of wall time.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt while sleeping is turned into a test failure instead of being
                // swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the row
     * lacks it.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheNamedPostsInOrderWithTheAdsBlockAtRowTwoAndLockedRows() {
        server = StandInServer.start();
        RecyclerView list = openMods();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBarMods).getVisibility());
        // Five items are the four mods plus the one ads block.
        assertEquals(5, list.getAdapter().getItemCount());
        // mods_ids is 31,7,12,3: the server's order for them, not its file order.
        String[] titles = {"Plasma Cannon", "Sniper Pack", null, "Laser Rifle", "Desert Eagle Gold"};
        for (int position : new int[]{0, 1, 3, 4}) {
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            assertEquals(titles[position], text(row, R.id.textViewModItemTitle));
            // Mods 0 and 2 of the list are for subscribers; no subscription here.
            boolean locked = position == 0 || position == 3;
            assertEquals(activity.getString(locked ? R.string.by_subscription : R.string.install), text(row, R.id.textViewModItemInstall));
            // A locked row carries a background tint list; an unlocked row has none.
            assertEquals(locked, row.getBackgroundTintList() != null);
        }
        // The ads block holds its own nested RecyclerView, which fills after the outer list, so
        // the test waits for its three children.
        RecyclerView ads = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerAds);
        waitFor(() -> ads.getChildCount() == 3);
        assertEquals("Block Builder", text(ads.getChildAt(0), R.id.textViewAdsItemTitle));
        assertEquals("Pixel Farm", text(ads.getChildAt(2), R.id.textViewAdsItemTitle));
    }

    @Test
    public void subscriberSeesNoLockedRows() {
        // Set before the screen opens, so the rows are bound with the subscribed state.
        BillingManager.subscribed = true;
        server = StandInServer.start();
        RecyclerView list = openMods();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.install), text(row, R.id.textViewModItemInstall));
        assertNull(row.getBackgroundTintList());
    }

    @Test
    public void modTapAfterTheAdsBlockOpensTheDetailsOfThatMod() {
        // A subscriber gets no interstitial, so the ad's path hands on at once.
        BillingManager.subscribed = true;
        server = StandInServer.start();
        RecyclerView list = openMods();
        // Row 3 comes after the ads block: it is the list's third mod.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Navigation does not happen within performClick, so the test polls for the details
        // destination.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.detailsFragment);
        // The tap leaves the chosen mod in ModsCache.currentMod, which the details screen is
        // expected to read.
        assertEquals("Laser Rifle", ModsCache.currentMod.title);
        assertEquals("laser_rifle.zip", ModsCache.currentMod.files.get(0).name);
    }

    @Test
    public void adTapOpensItsAddress() {
        server = StandInServer.start();
        RecyclerView list = openMods();
        RecyclerView ads = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerAds);
        waitFor(() -> ads.getChildCount() == 3);
        ads.getChildAt(1).performClick();
        // Robolectric records the started Intent instead of launching it; getNextStartedActivity
        // gives null if nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.example.test/car-racer", intent.getDataString());
    }

    @Test
    public void aSingleModIsFollowedByTheAdsBlock() {
        // No server is started here, so the rows can only come from these prefilled caches.
        ModsCache.mods.add(new ModItem("Tank", "Tank", "", false, Collections.emptyList()));
        AdsCache.ads.add(new AdsItem("Game", "", "https://ads.example/game"));
        activity = TestScreens.open(R.id.modsFragment).requireActivity();
        RecyclerView list = activity.findViewById(R.id.recyclerViewMods);
        // With only one mod the ads block cannot sit at row two, so it comes right after that mod
        // as row one.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Tank", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.textViewModItemTitle));
        assertNotNull(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerAds));
    }

    @Test
    public void withTheServerDownTheNoticeShows() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port; closing the socket leaves nothing listening on it, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Java's default proxy selector reads these properties, so HTTPS requests go to the closed
        // port and fail.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closedPort));
        activity = TestScreens.open(R.id.modsFragment).requireActivity();
        String notice = activity.getString(R.string.loading_error);
        // The Snackbar's view is attached under the window's decor view, so the search starts
        // there rather than at the fragment.
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        waitFor(() -> {
            View text = root.findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && notice.equals(((TextView) text).getText().toString());
        });
        RecyclerView list = activity.findViewById(R.id.recyclerViewMods);
        // On failure no adapter is set and the progress bar stays visible.
        assertNull(list.getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBarMods).getVisibility());
    }
}
