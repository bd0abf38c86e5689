/*
 * Runs one of three background jobs, chosen by the constructor: type 0 builds an ad unit's web and
 * video views and loads its content, type 1 is a long-lived thread that batches queued events and
 * hands them to a sink, and any other type registers for connectivity broadcasts and retries a
 * connect call with growing delays. The fields are reused differently per type: host holds the ad
 * unit, sink or monitor, data holds a context or the queue, and config holds the content
 * description, the queue used as a wait monitor, or a receiver. wakeRequested is shared between
 * callers of signal and the running loop, under the config monitor.
 */
package ads.unit;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.VideoView;

import androidx.appcompat.app.c_2;
import androidx.appcompat.app.g0_2;

import com.tapjoy.TJAdUnitActivity;

import l5.AdsBlockBinding;

import app.model.AdUnitState;
import app.model.AppFlags;
import app.model.Batch;
import app.model.ConnectionMonitor;
import app.model.ConnectivityObserver;
import app.model.Event;
import app.model.EventQueue;
import app.model.EventSink;
import app.model.Gates;
import app.model.Handler;
import app.model.Notifier;
import app.model.ObjectsUtil;
import app.model.Scope;
import app.model.SystemClockOffset;
import app.model.TapjoyConnector;

import java.io.File;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class BackgroundWorker implements Runnable {
    /**
     * Selects the branch in run: 0 for ad unit loading, 1 for the event sender, and anything else
     * for connectivity retries; it is fixed by the constructor used.
     */
    public final int type;
    /**
     * In the event loop, true forces the next batch to be sent without the hold of up to 60
     * seconds; in the connectivity loop it is read after each attempt to decide whether to stop.
     */
    public boolean wakeRequested;
    public Object host;
    public final Object config;
    public Object data;

    /**
     * Creates the event sender and starts its thread at once; data and config refer to the same
     * queue, so waits and notifies use the queue object as the monitor. host stays null until
     * assigned, and while it is null the loop only flushes and waits.
     */
    public BackgroundWorker(File file) {
        this.type = 1;
        this.data = new EventQueue(file);
        this.config = this.data;
        ((EventQueue) this.config).size();

        new Thread(this, "5Rocks").start();
    }

    /**
     * Prepares a one-shot job that constructs and loads the given ad unit when run; it starts
     * nothing by itself.
     */
    public BackgroundWorker(AdUnit adUnit, Context context, ProtoWriter content, boolean wakeRequested) {
        this.type = 0;
        this.host = adUnit;
        this.data = context;
        this.config = content;
        this.wakeRequested = wakeRequested;
    }

    /**
     * Prepares the connectivity retry job; config is a receiver built around this worker, which
     * run registers for connectivity-change broadcasts.
     */
    public BackgroundWorker(Handler handler) {
        this.type = 2;
        this.host = handler;
        this.config = new g0_2(this, 4);
    }

    /**
     * Blocks the sender thread, either up to a positive delay or, with no delay, until notified.
     * wakeRequested is cleared under the same monitor that signal uses, so a signal delivered
     * during the wait leaves it set for the next pass.
     */
    public final void waitForWork(long sleepMillis) throws InterruptedException {
        if(sleepMillis > 0) {
            //wait for the specified interval or until notified
            synchronized (this.config) {
                wakeRequested = false;
                ((EventQueue) this.config).wait(sleepMillis);
            }
        } else {
            //wait until notified if there is no sink or the queue reports closed
            synchronized ((EventQueue) this.config) {
                wakeRequested = false;
                // With a sink attached and an open queue this returns without waiting, so the loop
                // looks for events again at once.
                if (host == null || ((EventQueue)data).isClosed()) {
                    ((EventQueue) this.config).wait();
                }
            }
        }
    }

    /**
     * Appends an event under the queue's lock and wakes the sender; if the add throws, the storage
     * is reset and the add is retried once, and a second failure silently drops the event.
     */
    public final void enqueue(Event event) {
        try {
            EventQueue queue = (EventQueue) this.data;
            synchronized (queue.lock) {
                try {
                    queue.events.add(event);
                } catch (Exception e) {
                    //reset the queue storage and try once more
                    queue.reset();
                    try {
                        queue.events.add(event);
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception e) {
            // If the cast or the locking itself fails, the event is dropped without signalling.
            return;
        }

        // Without a sink nothing can be sent, so the queue is only flushed.
        if (host != null) {
            // Custom-scope events wake the thread without forcing a send unless the flag says to
            // send them at once, so they can be held and batched; every other event sets
            // wakeRequested so the next pass sends immediately.
            if(!AppFlags.sendCustomImmediately && event.scope == Scope.CUSTOM) {
                signal(false);
            }
            else {
                signal(true);
            }
        }
        else {
            ((EventQueue) this.data).flush();
        }
    }

    /**
     * Sets wakeRequested and wakes one thread waiting on the queue monitor; a call made when no
     * thread is waiting only leaves the flag, which waitForWork clears on its next entry.
     */
    public final void signal(boolean retry) {
        synchronized ((EventQueue) this.config) {
            wakeRequested = retry;
            ((EventQueue) this.config).notify();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
         case 0:
            AdError error = AdError.SDK_ERROR;
            AdUnit adUnit = (AdUnit) host;
            Context context = (Context) data;
            boolean constructed;
            // The labeled block lets a web view failure skip the rest of construction and report
            // false while the ad unit's own flag stays true.
            construct: {
                //the views can only be built once, on the main thread
                if (Looper.myLooper() == Looper.getMainLooper() && !adUnit.constructed && context != null) {
                    ObjectsUtil.log("TJAdUnit", "Constructing ad unit", 3);
                    // Marking the unit constructed before building means a failed attempt is not
                    // retried on later runs.
                    adUnit.constructed = true;
                    try {
                        (adUnit.backgroundWebView = new AdWebView(context))
                                .loadDataWithBaseURL(null,
                                "<!DOCTYPE html><html><head><title>Tapjoy Background Webview</title></head></html>",
                                "text/html", "utf-8", null);
                        (adUnit.webView = new AdWebView(context)).setWebViewClient(adUnit.webViewClient);
                        adUnit.webView.setWebChromeClient(adUnit.webChromeClient);
                    } catch (Exception e) {
                        ObjectsUtil.log("TJAdUnit", e.getMessage(), 5);
                        constructed = false;
                        break construct;
                    }
                    (adUnit.videoView = new VideoView(context)).setOnCompletionListener(adUnit);
                    adUnit.videoView.setOnErrorListener(adUnit);
                    adUnit.videoView.setOnPreparedListener(adUnit);
                    // 4 is View.INVISIBLE, so the video view starts hidden.
                    adUnit.videoView.setVisibility(4);
                    AdUnitCallback callback = adUnit.callback = new AdUnitCallback(adUnit, 0);
                    adUnit.playerController = new PlayerController(callback);
                    if (context instanceof TJAdUnitActivity) {
                        adUnit.activity = (TJAdUnitActivity) context;
                    }
                }
                // Off the main thread with an unbuilt unit this is false and nothing loads; an
                // already built unit reports true, so its content still loads.
                constructed = adUnit.constructed;
            }
            if (constructed) {
                ObjectsUtil.log("TJAdUnit", "Loading ad unit content", 4);
                ((AdUnit) host).contentLoading = true;

                try {
                    // Content source priority: a non-empty url is loaded by POST with no body or
                    // by GET, else the base URL and HTML pair, else an error is logged and loading
                    // is cleared.
                    if (!TextUtils.isEmpty(((ProtoWriter) config).url)) {
                        if (((ProtoWriter) config).postMethod) {
                            ((AdUnit) host).webView.postUrl(((ProtoWriter) config).url, null);
                        } else {
                            ((AdUnit) host).webView.loadUrl(((ProtoWriter) config).url);
                        }
                    } else if (((ProtoWriter) config).baseUrl != null && ((ProtoWriter) config).html != null) {
                        ((AdUnit) host).webView.loadDataWithBaseURL(((ProtoWriter) config).baseUrl, ((ProtoWriter) config).html,
                            "text/html", "utf-8", null);
                    } else {
                        ObjectsUtil.logError("TJAdUnit", new AdsBlockBinding(4, error, "Error loading ad unit content"));
                        ((AdUnit) host).contentLoading = false;
                    }
                } catch (Exception loadError) {
                    // Any exception from the web view calls clears contentLoading so the unit is
                    // not left marked as loading.
                    ObjectsUtil.logError("TJAdUnit", new AdsBlockBinding(4, error, "Error loading ad unit content"));
                    ((AdUnit) host).contentLoading = false;
                }
            }
            break;
        case 1:
            try {
                // Delay in milliseconds before the next send attempt; zero means try now, and it
                // is reset to zero after each wait.
                long sleepMillis = 0L;

                while (true) {
                    EventQueue queue = (EventQueue) this.data;
                    Batch batch = null;

                    // Batches are built only when a sink exists, the queue is non-empty and no
                    // delay is pending; the queue is first trimmed to at most 10000 events by
                    // discarding the excess count.
                    if (host != null && queue.size() > 0 && sleepMillis <= 0L) {
                        //locate the next event to post, and wait if it or the queue are not yet ready to send
                        if (((EventQueue) this.data).size() > 10000) {
                            ((EventQueue) this.data).discard(((EventQueue) this.data).size() - 10000);
                        }

                        Event event;
                        synchronized (queue.lock) {
                            try {
                                // Only the head event is read here; it stays in the queue until a
                                // delivery succeeds.
                                event = (Event) queue.events.get(0);
                            } catch (Exception e) {
                                queue.reset();
                                event = null;
                            }
                        }

                        if (event != null) {
                            AdUnitState adUnitState = event.adUnit;
                            // Both gate waits are bounded to three seconds, so a missing content
                            // or init signal delays a send but never blocks it.
                            if (adUnitState != null && adUnitState.loadedContent == null) {
                                //give the ad unit content a short time to load before sending
                                Gates.contentReady.await(3L, TimeUnit.SECONDS);
                            }

                            if (!SystemClockOffset.initialized) {
                                Gates.initReady.await(3L, TimeUnit.SECONDS);
                            }

                            // Non-app events are held while the queue has fewer than 100 entries,
                            // no wake was requested and the head is not in the future, until the
                            // head is 60 seconds old. Example: a head 15000 ms old gives
                            // min(max(60000 - 15000, 0), 60000) = 45000 ms of sleep; one 70000 ms
                            // old gives 0 and is sent now.
                            if (!this.wakeRequested && event.scope != Scope.APP && ((EventQueue) this.data).size() < 100 && event.time <= System.currentTimeMillis()) {
                                sleepMillis = Math.min(Math.max(event.time.longValue() + 60000L - System.currentTimeMillis(), 0L), 60000L);
                            } else {
                                sleepMillis = 0L;
                            }

                            // The batch starts with the head event and is extended with
                            // consecutive events of the same scope, stopping at 100 events, the
                            // end of the queue, a null entry or the first scope change.
                            if (sleepMillis <= 0L) {
                                //collect up to 100 queued events of the same scope into one batch
                                batch = new Batch();
                                // If the new batch has no scope yet, the head sets it; otherwise
                                // the head is added only when its scope matches.
                                Scope firstScope = batch.scope;
                                if (firstScope == null) {
                                    batch.scope = event.scope;
                                    batch.request.events.add(event);
                                } else if (event.scope == firstScope) {
                                    batch.request.events.add(event);
                                }
                                // Index starts at 1 because the head at index 0 was already
                                // handled.
                                for (int index = 1; index < 100 && index < ((EventQueue) this.data).size(); index++) {
                                    Event next = ((EventQueue) this.data).get(index);
                                    if (next == null) {
                                        break;
                                    }
                                    Scope batchScope = batch.scope;
                                    boolean added;
                                    if (batchScope == null) {
                                        batch.scope = next.scope;
                                        batch.request.events.add(next);
                                        added = true;
                                    } else if (next.scope != batchScope) {
                                        added = false;
                                    } else {
                                        batch.request.events.add(next);
                                        added = true;
                                    }
                                    if (!added) {
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // With no batch there is nothing to send yet: flush the queue, wait for the
                    // computed delay or a signal, then retry with no delay.
                    if (batch == null) {
                        ((EventQueue) this.data).flush();
                        this.waitForWork(sleepMillis);
                        sleepMillis = 0L;
                        continue;
                    }

                    //post the batch and drop the posted events from the queue
                    try {
                        // Events are discarded from the queue only after deliver returns, so a
                        // failed delivery keeps them for the next attempt.
                        batch.request.events.items.size();
                        ((EventSink) host).deliver(batch);
                        ((EventQueue) this.data).discard(batch.request.events.items.size());
                        batch.request.events.items.size();
                    } catch (Exception e) {
                        batch.request.events.items.size();
                        // A failed delivery backs off for 300000 ms (five minutes), unless a
                        // signal wakes the wait earlier.
                        sleepMillis = 300000L;
                    }
                }
            } catch (Exception e) {
                // Any exception escaping the loop, including an interrupted wait, ends the sender
                // thread.
                return;
            }
        // Reached only for types other than 0 and 1, because the case 1 loop exits only by
        // returning.
        default:
            ((ConnectionMonitor) host).setState(3);
            ConnectionMonitor monitor = (ConnectionMonitor) host;
            monitor.lock.lock();
            c_2 current;
            try {
                // A pending sample, if any, replaces the current one under the monitor's lock; the
                // same swap is repeated before each connect attempt so newer parameters are picked
                // up.
                c_2 pending = monitor.pending;
                if (pending != null) {
                    monitor.current = pending;
                    monitor.pending = null;
                }
                current = monitor.current;
            } finally {
                monitor.lock.unlock();
            }
            // The sample's context is kept in data so the receiver is unregistered from the same
            // context it was registered on.
            this.data = (Context) current.c;

            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            ((Context) this.data).registerReceiver((g0_2) this.config, intentFilter);

            try {
                while (true) {
                    // Each attempt gets a fresh latch, handed with this worker to a new observer
                    // on the connectivity notifier, and the loop blocks on it after a successful
                    // connect call.
                    CountDownLatch latch = new CountDownLatch(1);
                    Notifier.connectivity.addObserver(new ConnectivityObserver(this, latch));

                    ConnectionMonitor attemptMonitor = (ConnectionMonitor) host;
                    attemptMonitor.lock.lock();
                    c_2 sample;
                    try {
                        c_2 pending = attemptMonitor.pending;
                        if (pending != null) {
                            attemptMonitor.current = pending;
                            attemptMonitor.pending = null;
                        }
                        sample = attemptMonitor.current;
                    } finally {
                        attemptMonitor.lock.unlock();
                    }

                    // If connect returns false, the monitor is signalled with false and the loop
                    // ends without any backoff.
                    if (!TapjoyConnector.connect(((Handler) host).connector, (Context) sample.c, (String) sample.d, (Hashtable) sample.e, null)) {
                        ((ConnectionMonitor) host).signalChanged(false);
                        break;
                    }

                    //block until the connect attempt terminates
                    try {
                        // An interrupt is swallowed and treated like the latch releasing.
                        latch.await();
                    } catch (InterruptedException e) {
                    }

                    // False means retry after a backoff; true marks success, signals the monitor
                    // with true and ends the loop.
                    if (!wakeRequested) {
                        ((ConnectionMonitor) host).signalChanged(false);

                        //exponential backoff, capped at one hour
                        long waitMillis = Math.max(((ConnectionMonitor) host).backoffMillis, 1000L);
                        ((ConnectionMonitor) host).backoffMillis = Math.min(waitMillis << 2, 3600000L);
                        // The wait is at least 1000 ms and the stored backoff quadruples, capped
                        // at 3600000 ms: from a stored value of 1000 or less, the waits run 1000,
                        // 4000, 16000, 64000 ms and onward up to one hour.
                        ReentrantLock lock = ((ConnectionMonitor) host).lock;
                        lock.lock();

                        // Waiting on the monitor's changed condition requires holding its lock; a
                        // signal before the timeout resets the backoff to 1000 ms, and the state
                        // returns to 3 either way.
                        try {
                            ((ConnectionMonitor) host).setState(4);
                            //a signal before the timeout resets the backoff
                            if (((ConnectionMonitor) host).changed.await(waitMillis, TimeUnit.MILLISECONDS)) {
                                ((ConnectionMonitor) host).backoffMillis = 1000L;
                            }
                        } catch (InterruptedException e) {
                        } finally {
                            ((ConnectionMonitor) host).setState(3);
                            lock.unlock();
                        }
                    } else {
                        ((ConnectionMonitor) host).setState(5);
                        ((ConnectionMonitor) host).signalChanged(true);
                        break;
                    }
                }
            } finally {
                ((Context) this.data).unregisterReceiver((g0_2) this.config);
                // On every exit the receiver is unregistered, and the monitor's worker reference
                // is cleared only if it still points here, so a newer worker keeps its slot.
                ConnectionMonitor finishedMonitor = (ConnectionMonitor) host;
                if (finishedMonitor.worker == this) {
                    finishedMonitor.worker = null;
                }

                if (finishedMonitor.state == 3) {
                    ((ConnectionMonitor) host).setState(1);
                }
            }
        }
    }
}
