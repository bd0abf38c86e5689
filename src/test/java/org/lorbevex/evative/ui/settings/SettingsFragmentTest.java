/*
 * Tests the settings screen reached from the mods list and the subscription control screen below
 * it. Tests move between screens with click, which taps a view on the current primary navigation
 * fragment, idles the main looper and checks the NavController destination. current() is read
 * again after each move because every screen has its own view. The switches reflect the activity's
 * private preferences under "checkUpdate" and "stableInstall", and the subscription row and its
 * price follow BillingManager.subscribed and BillingManager.skuDetailsLiveData.
 */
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
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.TestScreens;
import org.robolectric.RobolectricTestRunner;

import app.billing.BillingManager;
import guns.mods.edition.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private FragmentActivity activity;
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void fillCaches() {
        TestScreens.fillCaches();
    }

    @After
    public void reset() {
        TestScreens.reset();
    }

    private void openMods() {
        host = TestScreens.open(R.id.modsFragment);
        activity = host.requireActivity();
        nav = host.getNavController();
    }

    private View openSettingsFromMods() {
        openMods();
        return click(R.id.settingsTv, R.id.settingsFragment);
    }

    /**
     * Idling after the click lets navigation run before the destination is checked; the returned
     * view is the new screen's, not the clicked one's.
     */
    private View click(int viewId, int expectedDestination) {
        current().findViewById(viewId).performClick();
        idle();
        assertEquals(expectedDestination, nav.getCurrentDestination().getId());
        return current();
    }

    private View current() {
        // NavHostFragment marks the fragment of the current destination as primary, so this is
        // always the screen now shown.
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
        // Both switches show checked when nothing is stored, and the subscription row is GONE
        // without a subscription.
        assertTrue(checked(settings, R.id.settingsCheckUpdate));
        assertTrue(checked(settings, R.id.settingsInstallType));
        assertEquals(View.GONE, settings.findViewById(R.id.settingsSubControl).getVisibility());

        // The toggle is written to preferences at once, before the screen is left; getBoolean's
        // default of true means a false read proves a stored false.
        settings.findViewById(R.id.settingsCheckUpdate).performClick();
        assertFalse(activity.getPreferences(0).getBoolean("checkUpdate", true));
        click(R.id.imageViewBack, R.id.modsFragment);

        // Reopening builds a fresh view, so the unchecked switch must come from the stored value.
        settings = click(R.id.settingsTv, R.id.settingsFragment);
        assertFalse(checked(settings, R.id.settingsCheckUpdate));
        assertTrue(checked(settings, R.id.settingsInstallType));
    }

    @Test
    public void subscriberOpensSubscriptionControlWithPriceAndPeriodAndUnsubscribes() throws Exception {
        // Set before the screens open, so settings shows the subscription row.
        BillingManager.subscribed = true;
        View settings = openSettingsFromMods();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settingsSubControl).getVisibility());
        View control = click(R.id.settingsSubControl, R.id.subControlFragment);
        // No SkuDetails has been set yet, so the cost text is filled with an empty price.
        assertEquals(activity.getString(R.string.sub_control_cost, ""),
                ((TextView) control.findViewById(R.id.subControlCost)).getText().toString());

        // Back returns to settings, so the control screen is built again below with the new
        // SkuDetails.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        // SkuDetails is built from its JSON form; the productId "weekly" and the price "$1.99" are
        // what the assertions below expect to see.
        BillingManager.skuDetailsLiveData.setValue(new SkuDetails(
                "{\"productId\":\"weekly\",\"type\":\"subs\",\"price\":\"$1.99\",\"subscriptionPeriod\":\"P1W\"}"));
        control = click(R.id.settingsSubControl, R.id.subControlFragment);
        assertEquals(activity.getString(R.string.sub_control_cost, "$1.99"),
                ((TextView) control.findViewById(R.id.subControlCost)).getText().toString());
        // The period label comes from BillingManager itself, so the test only checks that it is
        // non-empty and shown in the period text.
        String period = BillingManager.getPeriodLabel();
        assertFalse(period.isEmpty());
        assertEquals(activity.getString(R.string.sub_control_period, period),
                ((TextView) control.findViewById(R.id.subControlPeriod)).getText().toString());

        control.findViewById(R.id.subControlUnsubscribe).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The address carries the app's package and, as sku, the productId from the JSON above.
        assertEquals("https://play.google.com/store/account/subscriptions?package=guns.mods.edition&sku=weekly",
                intent.getDataString());
    }

    @Test
    public void storedValuesAreShownAndOnlyAKeyNeverStoredReadsTrue() {
        openMods();
        // commit writes synchronously, so the value is stored before settings opens and reads it.
        activity.getPreferences(0).edit().putBoolean("stableInstall", false).commit();
        View settings = click(R.id.settingsTv, R.id.settingsFragment);
        // checkUpdate was never stored, so it reads true, while stableInstall was stored as false
        // and shows unchecked.
        assertTrue(checked(settings, R.id.settingsCheckUpdate));
        assertFalse(checked(settings, R.id.settingsInstallType));
    }
}
