/*
 * Tracks which activity was last started or resumed, and launches background work on the IO
 * dispatcher each time the whole process comes to the foreground. The constructor registers one
 * instance for two kinds of events: per-activity callbacks from the Application and process-wide
 * events from ProcessLifecycleOwner. Nothing is received until the listener is constructed. The
 * instance passes itself into the callback object it gives the launched task, so that work can
 * reach currentActivity.
 */
package org.lorbevex.evative.core.advert;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.z0_2;

import app.core.ForegroundErrorHandler;

import util.ContextProvider;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import tasks.TaskBlock;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class AppLifecycleListener implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static boolean started = false;
    /**
     * Written on both start and resume, so it holds the last activity to become visible. The stop
     * and destroy callbacks do not clear it, so it keeps that activity until another one starts.
     */
    public Activity currentActivity;

    public AppLifecycleListener() {
        ContextProvider.application().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * ProcessLifecycleOwner sends ON_START once when the app as a whole enters the foreground, not
     * once per activity. Each call creates a new error handler, Job and scope, so separate
     * foreground entries do not share or cancel each other's work.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onSTART() {
        ForegroundErrorHandler errorHandler = new ForegroundErrorHandler();
        Job pendingWork = JobKt.Job(null);
        z0_2 callback = new z0_2(this, 17);
        // The handler's context element is added to the scope, and the task is scheduled at once
        // (CoroutineStart.DEFAULT) on the IO dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE.plus(errorHandler.element)),
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskBlock(pendingWork, callback, null));
    }

    /**
     * The empty callbacks still check their parameters, so a null argument throws instead of being
     * ignored.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }


    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
