package org.lorbevex.evative.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.SkuDetails;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.billing.BillingManager;
import app.data.AdsCache;
import app.data.ModsCache;
import app.model.AdsItem;
import app.model.ModItem;
import guns.mods.edition.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private FragmentActivity activity;
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void fillCaches() {
        // What the manifest merger would add from Picasso's own manifest.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Filled caches keep the mods list off the network.
        for (String title : new String[] {"Tank", "Plane", "Car"}) {
            ModsCache.mods.add(new ModItem(title, title, "", false, Collections.emptyList()));
        }
        AdsCache.ads.add(new AdsItem("Game", "", "https://ads.example/game"));
    }

    @After
    public void reset() {
        ModsCache.mods.clear();
        AdsCache.ads.clear();
        BillingManager.subscribed = null;
        BillingManager.skuDetailsLiveData.setValue(null);
    }

    /** MainActivity from the manifest and its NavController on the mods list. */
    private void openMods() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        nav = host.getNavController();
        nav.navigate(R.id.modsFragment, null, new NavOptions.Builder().setPopUpTo(R.id.startFragment, true).build());
        idle();
    }

    private View openSettingsFromMods() {
        openMods();
        return click(R.id.settingsTv, R.id.settingsFragment);
    }

    private View click(int viewId, int expectedDestination) {
        current().findViewById(viewId).performClick();
        idle();
        assertEquals(expectedDestination, nav.getCurrentDestination().getId());
        return current();
    }

    private View current() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean checked(View settings, int id) {
        return ((SwitchCompat) settings.findViewById(id)).isChecked();
    }

    @Test
    public void settingsShowTheSwitchesAndKeepAToggleForTheNextOpen() {
        View settings = openSettingsFromMods();
        assertTrue(checked(settings, R.id.settingsCheckUpdate));
        assertTrue(checked(settings, R.id.settingsInstallType));
        assertEquals(View.GONE, settings.findViewById(R.id.settingsSubControl).getVisibility());

        settings.findViewById(R.id.settingsCheckUpdate).performClick();
        assertFalse(activity.getPreferences(0).getBoolean("checkUpdate", true));
        click(R.id.imageViewBack, R.id.modsFragment);

        settings = click(R.id.settingsTv, R.id.settingsFragment);
        assertFalse(checked(settings, R.id.settingsCheckUpdate));
        assertTrue(checked(settings, R.id.settingsInstallType));
    }

    @Test
    public void subscriberOpensSubscriptionControlWithPriceAndPeriodAndUnsubscribes() throws Exception {
        BillingManager.subscribed = true;
        View settings = openSettingsFromMods();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settingsSubControl).getVisibility());
        View control = click(R.id.settingsSubControl, R.id.subControlFragment);
        assertEquals(activity.getString(R.string.sub_control_cost, ""),
                ((TextView) control.findViewById(R.id.subControlCost)).getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        BillingManager.skuDetailsLiveData.setValue(new SkuDetails(
                "{\"productId\":\"weekly\",\"type\":\"subs\",\"price\":\"$1.99\",\"subscriptionPeriod\":\"P1W\"}"));
        control = click(R.id.settingsSubControl, R.id.subControlFragment);
        assertEquals(activity.getString(R.string.sub_control_cost, "$1.99"),
                ((TextView) control.findViewById(R.id.subControlCost)).getText().toString());
        String period = BillingManager.getPeriodLabel();
        assertFalse(period.isEmpty());
        assertEquals(activity.getString(R.string.sub_control_period, period),
                ((TextView) control.findViewById(R.id.subControlPeriod)).getText().toString());

        control.findViewById(R.id.subControlUnsubscribe).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?package=guns.mods.edition&sku=weekly",
                intent.getDataString());
    }

    @Test
    public void storedValuesAreShownAndOnlyAKeyNeverStoredReadsTrue() {
        openMods();
        activity.getPreferences(0).edit().putBoolean("stableInstall", false).commit();
        View settings = click(R.id.settingsTv, R.id.settingsFragment);
        assertTrue(checked(settings, R.id.settingsCheckUpdate));
        assertFalse(checked(settings, R.id.settingsInstallType));
    }
}
