package org.lorbevex.evative.core.advert;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.z0_2;

import app.model.ProtoWriter;

import appcontext.AppHolder;

import coroutinecontext.EmptyContext;

import coroutines.ContextElement;
import coroutines.DispatcherPool;

import launching.Coroutines;

import org.lorbevex.evative.MyApp;

import scheduling.DefaultScheduler;

import support.Checks;

import tasks.TaskBlock;

import work.PendingWork;

/**
 * Remembers the activity most recently started or resumed, and launches background work each time
 * the process comes to the foreground.
 */
public final class AppLifecycleListener implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static boolean started = false;
    public Activity currentActivity;

    /**
     * Registers for per-activity callbacks and for process-level lifecycle events. Creating a
     * second instance would deliver every callback twice.
     */
    public AppLifecycleListener() {
        MyApp instance = MyApp.instance;
        AppHolder.application().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.j.g.a(this);
    }

    /**
     * ProcessLifecycleOwner reports ON_START once, when the app as a whole becomes visible, not
     * for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onSTART() {
        ProtoWriter protoWriter = new ProtoWriter(13);
        PendingWork pendingWork = new PendingWork(null);
        z0_2 callback = new z0_2(this, 17);
        DefaultScheduler defaultDispatcher = DispatcherPool.defaultDispatcher;
        // The work runs on the IO dispatcher in a scope built here, so it is not bound to any
        // single activity's lifecycle.
        Coroutines.launch(Checks.newScope(EmptyContext.INSTANCE.plus((ContextElement) protoWriter.element)),
                DispatcherPool.ioDispatcher, new TaskBlock(pendingWork, callback, null), 2);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
        // Only start and resume update currentActivity. Pause, stop and destroy leave it
        // unchanged.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
        currentActivity = activity;
    }


    @Override
    public void onActivityPaused(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Checks.checkParameterNotNull(activity, "activity");
        Checks.checkParameterNotNull(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
    }
}
