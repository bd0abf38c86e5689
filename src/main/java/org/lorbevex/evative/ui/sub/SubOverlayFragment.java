/*
 * Shows the subscription overlay: it binds ten required views, failing with an exception that
 * names the first missing one, and hooks back presses for the lifetime of the view. After the view
 * is created, it wires the close button and observes the shared SKU details LiveData. Both the
 * back-press callback and the observer are tied to the view lifecycle owner, so they stop when the
 * view is destroyed. closeOverlay removes the overlay from the back stack and opens the mods
 * screen.
 */
package org.lorbevex.evative.ui.sub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import app.ui.actions.BackPressHandler;

import app.billing.BillingManager;

import app.modlist.SubOverlayCallback;

import guns.mods.edition.R;

import navigation.FragmentExtensions;

import observers.LambdaObserver;

import ui.overlay.OverlayClickListener;

import app.binding.SubOverlayBinding;

public final class SubOverlayFragment extends Fragment {

    public SubOverlayBinding subOverlayBinding;

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.sub_overlay_screen, container, false);
        // missingId is advanced before each lookup, so if imageStar is absent the exception names
        // R.id.imageStar rather than a later view.
        int missingId = R.id.close;
        final ImageView close = (ImageView) FragmentExtensions.findChildViewById(R.id.close, view);
        if (close != null) {
            missingId = R.id.disclaimer;
            final TextView disclaimer = (TextView) FragmentExtensions.findChildViewById(R.id.disclaimer, view);
            if (disclaimer != null) {
                missingId = R.id.imageHand;
                final ImageView imageHand = (ImageView) FragmentExtensions.findChildViewById(R.id.imageHand, view);
                if (imageHand != null) {
                    missingId = R.id.imageStar;
                    final ImageView imageStar =
                            (ImageView) FragmentExtensions.findChildViewById(R.id.imageStar, view);
                    if (imageStar != null) {
                        missingId = R.id.textDisableAds;
                        final TextView textDisableAds =
                                (TextView) FragmentExtensions.findChildViewById(R.id.textDisableAds, view);
                        if (textDisableAds != null) {
                            missingId = R.id.textPremiumContent;
                            final TextView textPremiumContent =
                                    (TextView) FragmentExtensions.findChildViewById(R.id.textPremiumContent, view);
                            if (textPremiumContent != null) {
                                missingId = R.id.textViewModsBottom;
                                final TextView textViewModsBottom =
                                        (TextView) FragmentExtensions.findChildViewById(R.id.textViewModsBottom, view);
                                if (textViewModsBottom != null) {
                                    missingId = R.id.textViewModsTop;
                                    final TextView textViewModsTop =
                                            (TextView) FragmentExtensions.findChildViewById(R.id.textViewModsTop, view);
                                    if (textViewModsTop != null) {
                                        missingId = R.id.tryForFree;
                                        final TextView tryForFree =
                                                (TextView) FragmentExtensions.findChildViewById(R.id.tryForFree, view);
                                        if (tryForFree != null) {
                                            // The layout root must be a ScrollView, or this cast
                                            // throws.
                                            subOverlayBinding = new SubOverlayBinding((ScrollView) view, close,
                                                    disclaimer, imageHand, imageStar, textDisableAds,
                                                    textPremiumContent, textViewModsBottom, textViewModsTop,
                                                    tryForFree);

                                            // Registering with the view lifecycle owner removes
                                            // this callback automatically when the view is
                                            // destroyed.
                                            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                                                    new BackPressHandler(3, this
                                                    ));
                                            return subOverlayBinding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on subOverlayBinding having been set by onCreateView; this method runs only after
        // it returns a view.
        subOverlayBinding.close.setOnClickListener(
                new OverlayClickListener(this, 0));

        // LiveData passes its current value, if one is set, once the observer becomes active, and
        // stops delivering after the view is destroyed.
        BillingManager.skuDetailsLiveData.observe(getViewLifecycleOwner(),
                new LambdaObserver(1, new SubOverlayCallback(this, 1)));
    }

    public final void closeOverlay() {
        // The inclusive pop removes the overlay itself, so Back from the mods screen does not
        // return here.
        FragmentExtensions.findNavController(this).popBackStack(R.id.subOverlayFragment, true);
        FragmentExtensions.findNavController(this).navigate(R.id.modsFragment);
    }
}
