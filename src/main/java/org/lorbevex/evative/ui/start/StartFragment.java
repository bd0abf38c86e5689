/*
 * Runs the start screen: it binds the layout, animates a progress bar and launches status
 * coroutines, then navigates once loading finishes. Each background task runs under its own Job,
 * launched through launchTask in the fragment's lifecycle scope, and onDestroyView cancels all
 * four jobs. navigateWhenReady does nothing until progressDone, dataLoaded and adsInitialized are
 * all true, so calling it early is harmless. At that point it either shows an update dialog or
 * routes to the mods screen or the subscription overlay.
 */
package org.lorbevex.evative.ui.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import app.binding.StartScreenBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import app.billing.BillingManager;

import kotlinx.coroutines.JobKt;

import config.CheckState;
import config.StartConfig;

import kotlinx.coroutines.Job;

import kotlin.random.RandomKt;

import flags.AppFlags;

import functions.TaskBlock;

import guns.mods.edition.R;

import kotlin.ranges.LongRange;

import kotlinx.coroutines.BuildersKt;

import navigation.FragmentExtensions;

import org.lorbevex.evative.core.advert.AppLifecycleListener;

import kotlin.random.Random;
import kotlinx.coroutines.CoroutineStart;

import startup.CheckStatusCoroutine;
import startup.LifecycleBlockCoroutine;
import startup.ProgressCoroutine;
import startflow.UpdateDialogListener;
import startup.WaitStatusCoroutine;

import androidx.lifecycle.LifecycleOwnerKt;

public final class StartFragment extends Fragment {

    public boolean progressDone;

    public boolean adsInitialized;

    public boolean dataLoaded;

    /**
     * Each job starts as a fresh Job so onDestroyView can cancel all four even if onViewCreated
     * never replaced them.
     */
    public Job configJob = JobKt.Job(null);

    public Job updateJob = JobKt.Job(null);

    public Job progressJob = JobKt.Job(null);

    public Job checkJob = JobKt.Job(null);

    public StartScreenBinding startScreenBinding;

    /**
     * Picked once at class initialization from the inclusive range 4817 to 5502, so every instance
     * in the process shares the same value.
     */
    public static final long startDelayMs = RandomKt.nextLong(Random.Default,
            new LongRange(4817, 5502L));

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.start_screen, container, false);
        // missingId tracks the view being looked up, so the exception names the first absent one;
        // if progressBarStart is missing, the message carries its resource name.
        int missingId = R.id.guidelineBottom;
        final Guideline guidelineBottom =
                (Guideline) FragmentExtensions.findChildViewById(R.id.guidelineBottom, view);
        if (guidelineBottom != null) {
            missingId = R.id.guidelineTop;
            final Guideline guidelineTop =
                    (Guideline) FragmentExtensions.findChildViewById(R.id.guidelineTop, view);
            if (guidelineTop != null) {
                missingId = R.id.progressBarStart;
                final ProgressBar progressBarStart =
                        (ProgressBar) FragmentExtensions.findChildViewById(R.id.progressBarStart, view);
                if (progressBarStart != null) {
                    missingId = R.id.textViewModsBottom;
                    final TextView textViewModsBottom =
                            (TextView) FragmentExtensions.findChildViewById(R.id.textViewModsBottom, view);
                    if (textViewModsBottom != null) {
                        missingId = R.id.textViewModsTop;
                        final TextView textViewModsTop =
                                (TextView) FragmentExtensions.findChildViewById(R.id.textViewModsTop, view);
                        if (textViewModsTop != null) {
                            startScreenBinding = new StartScreenBinding((ConstraintLayout) view, guidelineBottom,
                                    guidelineTop, progressBarStart, textViewModsBottom, textViewModsTop);
                            return startScreenBinding.root;
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        updateJob.cancel(null);
        progressJob.cancel(null);
        configJob.cancel(null);
        checkJob.cancel(null);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared here and set back to true only in navigateWhenReady once all three readiness
        // flags hold.
        AppLifecycleListener.started = false;
        AppFlags.startScreenShown = true;
        // Needs startScreenBinding, so it can only run after onCreateView has bound the views.
        updateProgress();
        configJob = JobKt.Job(null);
        launchTask(configJob,
                new CheckStatusCoroutine(this, null));
        updateJob = JobKt.Job(null);
        launchTask(updateJob,
                new WaitStatusCoroutine(this, null
        ));
    }

    public final void updateProgress() {
        final LongRange progressJobTime = StartConfig.loadingDuration;
        final Random random = Random.Default;
        final var progressJobDuration = RandomKt.nextLong(random, progressJobTime);
        final var progressJobScale = RandomKt.nextInt(random, StartConfig.progressSteps);
        // Spreads a random duration over a random step count; for example, 4000 ms over 20 steps
        // gives a 200 ms delay, and a max of 100 gives 5 per step.
        final var progressJobDelay = progressJobDuration / progressJobScale;
        final var maxProgress = startScreenBinding.progressBar.getMax();
        final var progressInterval = maxProgress / progressJobScale;

        progressJob = JobKt.Job(null);
        launchTask(progressJob, new ProgressCoroutine(
                progressJobDelay, this, progressInterval, null));
    }

    public final void navigateWhenReady() {
        // Returns early when the fragment is detached, since requireContext and the NavController
        // lookups below need an attached fragment.
        if (!isAdded()) {
            return;
        }
        if (progressDone && dataLoaded && adsInitialized) {
            AppLifecycleListener.started = true;
            final var checkData = CheckState.checkData;
            // A failed check with a download URL blocks navigation behind an update dialog.
            boolean proceed = false;
            // A null checkData, a true status, or a missing or empty URL all let navigation
            // continue.
            if (checkData != null
                    && checkData.getStatus()) {
                proceed = true;
            } else if (checkData != null && checkData.getUrl() != null
                    && !checkData.getUrl().isEmpty()) {
                proceed = false;
            } else {
                proceed = true;
            }
            if (!proceed) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setTitle(getString(R.string.update_app));
                final UpdateDialogListener listener = new UpdateDialogListener(
                        checkData.getUrl() != null
                                ? checkData.getUrl() : "", this);
                builder.setPositiveButton(getString(R.string.ok_load), listener);
                builder.create().show();
                return;
            }
            // A null subscription state counts as not subscribed.
            if (BillingManager.subscribed != null
                    && BillingManager.subscribed) {
                FragmentExtensions.findNavController(this).navigate(R.id.action_startFragment_to_modsFragment);
            } else {
                // Popping the start screen first keeps Back on the overlay from returning to it.
                FragmentExtensions.findNavController(this).popBackStack();
                FragmentExtensions.findNavController(this).navigate(R.id.subOverlayFragment);
            }
        }
    }

    public final void launchTask(
            final Job job,
            final TaskBlock block) {
        // The given job becomes the coroutine's parent, so cancelling that job in onDestroyView
        // cancels the wrapped block.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                job,
                CoroutineStart.DEFAULT, new LifecycleBlockCoroutine(this, block, null));
    }
}
