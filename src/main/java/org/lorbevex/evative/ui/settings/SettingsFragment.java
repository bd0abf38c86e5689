/*
 * Restores two switches from preferences when the view is created and writes both back together
 * through saveSettings. checkUpdateEnabled and stableInstallEnabled hold the current values
 * between those two points. The switch listeners receive this fragment and a switch index. The
 * subscription entry becomes visible and clickable only when BillingManager.subscribed is TRUE.
 */
package org.lorbevex.evative.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.z0_2;

import kotlin.Lazy;

import app.billing.BillingManager;

import kotlin.LazyKt;

import bindings.SettingsBinding;

import settingsactions.CheckedChangeListener;
import settingsactions.SettingsClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two toggles stored in the hosting activity's private preferences, plus a subscription entry and
 * a back arrow.
 */
public final class SettingsFragment extends Fragment {

    /**
     * The Lazy keeps its first value, so every getBinding call returns the same binding object,
     * even when onCreateView runs again.
     */
    public final Lazy lazyBinding = LazyKt.lazy(new z0_2(this, 19));

    public boolean checkUpdateEnabled;
    public final String checkUpdateKey;

    public boolean stableInstallEnabled;
    public final String stableInstallKey;

    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.lazyBinding.getValue();
    }

    /**
     * The defaults of true match the fallback passed to getBoolean, so a first run and a fresh
     * instance agree.
     */
    public SettingsFragment() {
        this.checkUpdateKey = "checkUpdate";
        this.stableInstallKey = "stableInstall";
        this.checkUpdateEnabled = true;
        this.stableInstallEnabled = true;
    }

    public final void saveSettings() {
        // The preferences are private and keyed to the activity class, so saved values are
        // only read back under the same hosting activity.
        final SharedPreferences.Editor edit = this.requireActivity().getPreferences(Context.MODE_PRIVATE).edit();
        // Both keys are always written, even if only one switch changed; apply updates memory at
        // once and writes to disk in the background.
        edit.putBoolean(this.checkUpdateKey, this.checkUpdateEnabled);
        edit.putBoolean(this.stableInstallKey, this.stableInstallEnabled);
        edit.apply();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final SharedPreferences preferences = this.requireActivity().getPreferences(Context.MODE_PRIVATE);
        // Preferences are read and the switches set before any listener is attached, so restoring
        // the saved state does not fire CheckedChangeListener.
        this.checkUpdateEnabled = preferences.getBoolean(this.checkUpdateKey, true);
        this.stableInstallEnabled = preferences.getBoolean(this.stableInstallKey, true);
        this.getBinding().checkUpdateSwitch.setChecked(this.checkUpdateEnabled);
        this.getBinding().stableInstallSwitch.setChecked(this.stableInstallEnabled);

        this.getBinding().checkUpdateSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        this.getBinding().stableInstallSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        // areEqual also copes with a null subscribed value; null or false leaves subscribeView at
        // its layout visibility with no listener.
        if (Intrinsics.areEqual(BillingManager.subscribed, Boolean.TRUE)) {
            this.getBinding().subscribeView.setVisibility(View.VISIBLE);
            this.getBinding().subscribeView.setOnClickListener(new SettingsClickListener(this, 0));
        }

        this.getBinding().backButton.setOnClickListener(new SettingsClickListener(this, 1));
        final ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
