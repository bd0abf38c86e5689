/*
 * Fills a subscription control screen with the current price and period label and wires its action
 * button, reading views through a lazily created binding.
 */
package org.lorbevex.evative.ui.subcontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.z0_2;

import app.billing.BillingManager;

import app.ui.actions.ScreenClickListener;

import controlbinding.SubControlBinding;

import kotlin.LazyKt;

import guns.mods.edition.R;

import kotlin.Lazy;

public final class SubControlFragment extends Fragment {

    /**
     * Created on first getValue and cached, so every access below reuses one binding.
     */
    public final Lazy binding;

    public SubControlFragment() {
        super();
        // The binding is deferred through LazyKt.lazy, and the constructor only supplies the
        // factory.
        this.binding = LazyKt.lazy(new z0_2(this, 20));
    }

    /**
     * The price falls back to an empty string while skuDetailsLiveData holds no value.
     */
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        ((SubControlBinding) binding.getValue()).costText.setText(getString(R.string.sub_control_cost,
                BillingManager.skuDetailsLiveData.getValue() == null
                        ? "" : BillingManager.skuDetailsLiveData.getValue().getPrice()));
        ((SubControlBinding) binding.getValue()).periodText.setText(getString(R.string.sub_control_period,
                BillingManager.getPeriodLabel()));

        ((SubControlBinding) binding.getValue()).actionButton.setOnClickListener(
                new ScreenClickListener(this, 17));

        // Returns the root of the cached binding, so repeated calls hand back the same view.
        return ((SubControlBinding) binding.getValue()).root;
    }
}
