/*
 * Shared helpers for the Robolectric screen tests. They install what the manifest merger leaves
 * out and fill the mods and ads caches so screens need no network. They also start MainActivity
 * and navigate past its start screen. Every helper works through static singletons, so tests call
 * reset afterwards to put each touched field back to its starting value.
 */
package org.lorbevex.evative;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.Purchase;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Collections;

import org.lorbevex.evative.core.advert.AppLifecycleListener;
import org.lorbevex.evative.ui.MainActivity;
import org.lorbevex.evative.ui.details.DetailsFragment;
import org.robolectric.Robolectric;

import app.ads.AdsManager;
import app.billing.BillingManager;
import app.data.AdsCache;
import app.data.ModsCache;
import app.model.AdsItem;
import app.model.ModItem;
import app.model.RatingState;
import config.CheckState;
import guns.mods.edition.R;

/** Setup shared by the tests that open the app's screens, and one reset of the static state they touch. */
public final class TestScreens {
    private TestScreens() {
    }

    /** What the manifest merger would add from Picasso's own manifest; Robolectric leaves it out. */
    public static void picassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Picasso's provider and filled caches, which keep the mods list off the network. */
    public static void fillCaches() {
        picassoProvider();
        // Adds to the existing lists, so calling this twice without a reset in between duplicates
        // the entries.
        for (String title : new String[] {"Tank", "Plane", "Car"}) {
            ModsCache.mods.add(new ModItem(title, title, "", false, Collections.emptyList()));
        }
        AdsCache.ads.add(new AdsItem("Game", "", "https://ads.example/game"));
    }

    /** MainActivity from the manifest, on its start screen. */
    public static NavHostFragment launch() {
        // setup runs the activity through create, start, resume and visible. The returned host is
        // therefore attached, and its NavController sits at the start destination.
        return (NavHostFragment) Robolectric.buildActivity(MainActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
    }

    /** Moves on from the start screen to the destination, the start screen left off the back stack. */
    public static void moveOn(NavController nav, int destination) {
        // popUpTo startFragment with inclusive set removes the start screen from the back stack,
        // so going back from the destination does not return to it.
        nav.navigate(destination, null, new NavOptions.Builder().setPopUpTo(R.id.startFragment, true).build());
        // Idling runs the fragment transaction that navigation posted, so the destination's view
        // exists when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh MainActivity moved on to the destination (R.id.modsFragment for the mods list). */
    public static NavHostFragment open(int destination) {
        NavHostFragment host = launch();
        moveOn(host.getNavController(), destination);
        return host;
    }

    public static void reset() {
        // Fresh lists rather than clear(), because tests such as DetailsFragmentTest assign their
        // own lists to these fields.
        ModsCache.mods = new ArrayList<>();
        ModsCache.currentMod = null;
        ModsCache.pending = null;
        ModsCache.isBusy = false;
        AdsCache.ads = new ArrayList<>();
        AdsManager.isSubscribed = null;
        BillingManager.subscribed = null;
        // A new one: a stored null would make later offers close at once.
        BillingManager.skuDetailsLiveData = new MutableLiveData<>();
        BillingManager.selectedSkuDetails = null;
        // Back to the unspecified purchase state that a click on the offer turns into PENDING.
        BillingManager.state = Purchase.PurchaseState.UNSPECIFIED_STATE;
        CheckState.checkData = null;
        RatingState.selectedStars = 0;
        // A Kotlin companion property, reached from Java through its setter.
        DetailsFragment.Companion.setFirstRun(true);
        AppLifecycleListener.started = false;
    }
}
