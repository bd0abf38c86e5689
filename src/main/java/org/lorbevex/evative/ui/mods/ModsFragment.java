/*
 * Shows a list built from two shared caches, mod entries and ad entries, and fetches each cache
 * from the network when it is empty. onCreateView creates the binding. onViewCreated then queues
 * one Volley request for each empty cache and calls setupAdapter for each cache that is already
 * filled. setupAdapter installs the adapter only once both ModsCache.mods and AdsCache.ads hold
 * data and no adapter is attached yet, so calling it again after the list is shown changes
 * nothing. Every method after onCreateView reads the binding field and throws if it is still null.
 */
package org.lorbevex.evative.ui.mods;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import app.ui.actions.BackPressHandler;
import androidx.lifecycle.z0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

import app.ui.actions.ScreenClickListener;

import kotlin.LazyKt;

import guns.mods.edition.R;

import app.data.AdsCache;
import app.data.ModsCache;

import androidx.core.os.LocaleListCompat;

import java.nio.charset.Charset;
import java.util.Locale;

import com.android.volley.RequestQueue;

import app.modlist.ModsAdapter;
import app.modlist.ModsClickCallback;
import app.modlist.ModsLoadCallback;

import requests.ModsRequest;

import navigation.FragmentExtensions;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ModsScreenBinding;

import kotlin.text.Charsets;

public final class ModsFragment extends Fragment {

    /**
     * Volley RequestQueue that is created on the first getValue and reused for every request this
     * fragment sends; each use casts the Lazy value to RequestQueue.
     */
    public final Lazy requestQueue = LazyKt.lazy(new z0_2(this, 18));

    /**
     * Null until onCreateView assigns it; the other methods throw an uninitialized-property
     * exception when they find it null.
     */
    public ModsScreenBinding binding;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.mods_screen, container, false);
        // i always holds the ID being checked, so when a lookup returns null the error names that
        // view; if progressBarMods is absent, i is R.id.progressBarMods when control falls through
        // to the throw.
        int i = R.id.frameForBanner;
        final FrameLayout frameForBanner = (FrameLayout) FragmentExtensions.findChildViewById(R.id.frameForBanner, view);
        if (frameForBanner != null) {
            i = R.id.progressBarMods;
            final ProgressBar progressBarMods = (ProgressBar) FragmentExtensions.findChildViewById(R.id.progressBarMods, view);
            if (progressBarMods != null) {
                i = R.id.recyclerViewMods;
                final RecyclerView recyclerViewMods = (RecyclerView) FragmentExtensions.findChildViewById(R.id.recyclerViewMods, view);
                if (recyclerViewMods != null) {
                    i = R.id.settingsTv;
                    final TextView settingsTv = (TextView) FragmentExtensions.findChildViewById(R.id.settingsTv, view);
                    if (settingsTv != null) {
                        // Assigns the field and a local in one step; the root returned is the
                        // inflated view itself, cast to ConstraintLayout.
                        final ModsScreenBinding modsScreenBinding = binding = new ModsScreenBinding((ConstraintLayout) view, frameForBanner, progressBarMods, recyclerViewMods, settingsTv, 6);
                        final ConstraintLayout root = modsScreenBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        final String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tying the callback to the view lifecycle owner removes it when this view is destroyed,
        // so a recreated view does not stack a second handler.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressHandler(2, this));

        final ModsScreenBinding modsScreen = this.binding;
        if (modsScreen != null) {
            final RecyclerView recyclerViewMods = modsScreen.recyclerViewMods;
            final Context requireContext = this.requireContext();
            // LinearLayoutManager(context) lays items out vertically and must be in place before
            // any adapter attached later can show rows.
            recyclerViewMods.setLayoutManager(new LinearLayoutManager(requireContext));
            // The cache is a static field that outlives this fragment, so a list loaded on an
            // earlier visit skips the network and goes straight to setupAdapter.
            if (ModsCache.mods.isEmpty()) {
                // R.string.mods_ids is inserted verbatim as the include parameter of the URL built
                // below.
                final String getModsIds = this.requireContext().getResources().getString(R.string.mods_ids);
                Intrinsics.checkNotNullExpressionValue(getModsIds, "getString(...)");
                // first locale of the system configuration
                final Configuration configuration = Resources.getSystem().getConfiguration();
                LocaleListCompat localeList;
                // getLocales exists from API 24 (N); older releases expose only the single
                // configuration.locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final LocaleList list = configuration.getLocales();
                    localeList = LocaleListCompat.wrap(list);
                } else {
                    localeList = LocaleListCompat.create(configuration.locale);
                }
                final Locale locale = localeList.get(0);
                // With no locale, code stays null, areEqual returns false and the non-"ru" base is
                // used.
                final String code = locale != null ? locale.getLanguage() : null;
                byte[] decode;
                if (Intrinsics.areEqual(code, "ru")) {
                    // URL_SAFE reads '-' and '_' in place of '+' and '/'.
                    decode = Base64.decode("YmFzZTY0aHR0cHM6Ly9sdWNreW1vZHMucnUvcnUvd3AtanNvbi93cC92Mi8=", Base64.URL_SAFE);
                } else {
                    decode = Base64.decode("YmFzZTY0aHR0cHM6Ly9sdWNreW1vZHMucnUvd3AtanNvbi93cC92Mi8=", Base64.URL_SAFE);
                }
                Intrinsics.checkNotNull(decode);
                Charset utf8 = Charsets.UTF_8;
                // Drops the first six characters of the decoded text and uses the rest as the base
                // address.
                final String substring = new String(decode, utf8).substring(6);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                // Worked example: if mods_ids is 12,7, the URL ends
                // posts?include=12,7&per_page=100&orderby=include, which gives a page size of 100
                // and orders by the include list.
                final String modsUrl = substring + "posts?include=" + getModsIds + "&per_page=100&orderby=include";
                // Both ModsLoadCallback objects, with indices 0 and 1, are bound to this fragment;
                // Volley sends the queued request asynchronously, so onViewCreated returns before
                // any response.
                ModsRequest request = new ModsRequest(modsUrl, new ModsLoadCallback(this, 0), new ModsLoadCallback(this, 1));
                ((RequestQueue) this.requestQueue.getValue()).add(request);
            } else {
                this.setupAdapter();
            }
            // Checked independently of the mods branch, so both requests can be in flight at once,
            // or setupAdapter can run twice in one call, which its early returns make harmless.
            if (AdsCache.ads.isEmpty()) {
                byte[] decode;
                Charset utf8;
                String adsUrl;
                // Unlike the mods address, this decoded text is used whole, with no prefix
                // removed.
                decode = Base64.decode("aHR0cHM6Ly9hZmZpbGlhdGVzLm1vcmUtYXBwcy5ydS9hcGkvcHJvamVjdHMvYXBwcy9OMTAw", Base64.URL_SAFE);
                Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                utf8 = Charsets.UTF_8;
                adsUrl = new String(decode, utf8);

                final ModsRequest request = new ModsRequest(adsUrl, new ModsLoadCallback(this, 2), new ModsLoadCallback(this, 3));
                ((RequestQueue) this.requestQueue.getValue()).add(request);
            } else {
                this.setupAdapter();
            }
            final ModsScreenBinding modsScreenBinding2 = this.binding;
            if (modsScreenBinding2 != null) {
                modsScreenBinding2.settingsTv.setOnClickListener(new ScreenClickListener(this, 16));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("modsScreenBinding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("modsScreenBinding");
        throw null;
    }

    /**
     * Builds the adapter from both caches. It returns without changing anything when an adapter is
     * already attached or when either cache is empty, leaving the views as they are.
     */
    public final void setupAdapter() {
        final ModsScreenBinding modsScreen = this.binding;
        if (modsScreen != null) {
            if (modsScreen.recyclerViewMods.getAdapter() != null) {
                return;
            }
            if (!ModsCache.mods.isEmpty()) {
                if (!AdsCache.ads.isEmpty()) {
                    // The adapter receives the static cache lists themselves, along with two
                    // ModsClickCallback objects bound to this fragment, with indices 0 and 1.
                    final ModsAdapter modsAdapter = new ModsAdapter(ModsCache.mods, AdsCache.ads, new ModsClickCallback(this, 0), new ModsClickCallback(this, 1));
                    final ModsScreenBinding modsScreen2 = this.binding;
                    if (modsScreen2 != null) {
                        modsScreen2.recyclerViewMods.setAdapter(modsAdapter);
                        final ModsScreenBinding modsScreen3 = this.binding;
                        if (modsScreen3 != null) {
                            // INVISIBLE hides the progress bar but keeps its space in the layout.
                            modsScreen3.progressBarMods.setVisibility(View.INVISIBLE);
                            modsScreen3.recyclerViewMods.setVisibility(View.VISIBLE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("modsScreenBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("modsScreenBinding");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modsScreenBinding");
        throw null;
    }
}
