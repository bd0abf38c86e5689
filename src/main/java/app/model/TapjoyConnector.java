/*
 * Connects the ad SDK under a ConnectionState state machine. connectWithListener takes the state
 * lock and queues the listener as a proxy built from the caller's thread and looper. It then
 * branches on the current status: connect immediately, store the request as pending, set a
 * one-second wait and signal the state's condition, or reconnect. connect is the synchronous step:
 * it validates context and key, applies the logging and session-tracking flags, installs a fresh
 * placement callback, and hands the request to SdkCore with a result handler.
 */
package app.model;

import ads.unit.ConnectListener;
import ads.unit.ConnectorBase;
import ads.unit.ErrorType;
import ads.unit.IntegrationException;
import ads.unit.PlacementStore;
import ads.unit.SdkCore;
import ads.unit.SdkException;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import app.binding.AdsBlockBinding;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

public final class TapjoyConnector extends ConnectorBase {

    public final ConnectionState state = new ConnectionState(this);

    /**
     * Returns true once the request has been handed to SdkCore. Every validation or SDK failure
     * logs an error, calls async.onFailure when async is not null, and returns false. The
     * connector's monitor serializes concurrent calls.
     */
    public static boolean connect(
            final TapjoyConnector tapjoyConnector,
            final Context context,
            final String sdkKey,
            final Hashtable<String, Object> connectFlags,
            ConnectCallback async
    ) {
        boolean success;
        synchronized (tapjoyConnector) {
            success = false;
            if (connectFlags != null) {
                final Object enableLoggingFlag = connectFlags.get("TJC_OPTION_ENABLE_LOGGING");
                if (enableLoggingFlag != null) {
                    // Logging is turned on only when the flag's string form is exactly "true",
                    // case-sensitive; any other non-null value turns it off.
                    Internal.setLoggingEnabled("true".equals(enableLoggingFlag.toString()));
                }
            }
            SdkCore.integrationType = "event";
            if (context == null) {
                Internal.logError("TapjoyAPI", new AdsBlockBinding(4, ErrorType.INTEGRATION_ERROR, "The application context is NULL"));
                if (async != null) async.onFailure();
                return false;
            }
            if (TextUtils.isEmpty(sdkKey)) {
                Internal.logError("TapjoyAPI", new AdsBlockBinding(4, ErrorType.INTEGRATION_ERROR, "The SDK key is NULL. A valid SDK key is required to connect successfully to Tapjoy"));
                if (async != null) async.onFailure();
                return false;
            }
            final PlacementCache placements = PlacementStore.placements;
            final SdkSettings instance = SdkSettings.instance;
            if (!instance.initialized) instance.initialized = true;
            final ReaderAdapter connectListener = new ReaderAdapter(12);
            if ((Object) connectListener instanceof PlacementCallback) throw new IllegalArgumentException();
            // Every call replaces any earlier callback on the shared settings with a new one
            // wrapping a fresh ReaderAdapter.
            instance.placementCallback = new PlacementCallback(connectListener);
            try {
                // Context preparation runs before the connect request and shares its catch blocks,
                // so a failure in either step takes the failure path.
                AdsBlockBinding.prepare(context);
                SdkCore.requestConnect(context, sdkKey, connectFlags, new ConnectResultHandler(tapjoyConnector, context, async));
            } catch (IntegrationException e) {
                Internal.logError("TapjoyAPI", new AdsBlockBinding(4, ErrorType.INTEGRATION_ERROR, e.getMessage()));
                if (async != null) async.onFailure();
                return false;
            } catch (SdkException e) {
                Internal.logError("TapjoyAPI", new AdsBlockBinding(4, ErrorType.SDK_ERROR, e.getMessage()));
                if (async != null) async.onFailure();
                return false;
            }
            // here success tells whether automatic session tracking is disabled
            if (connectFlags != null && String.valueOf(connectFlags.get("TJC_OPTION_DISABLE_AUTOMATIC_SESSION_TRACKING")).equalsIgnoreCase("true")) {
                success = true;
            }
            // Example: a flag value of "TRUE" matches case-insensitively and skips SessionTracker.
            // A missing flag becomes the string "null", so tracking starts.
            if (!success) {
                SessionTracker.start(context);
            } else {
                Internal.log("TapjoyAPI", "Automatic session tracking is disabled.", 4);
            }
            // success is set to true here, so once validation passes the result no longer reflects
            // the tracking flag.
            success = true;
        }
        return success;
    }

    /**
     * Returns false only when the status is unrecognized or the immediate connect fails; every
     * other branch returns true and leaves the request stored.
     */
    public final boolean connectWithListener(final Context context, final String sdkKey, final Hashtable<String, Object> connectFlags, final ConnectListener listener) {
        final ConnectionState state = this.state;
        // The lock is held for the whole method, including the nested connect call. The status-4
        // branch takes it a second time and releases it before the outer finally.
        state.lock.lock();
        try {
            if (listener != null) {
                // The listener is queued before the status check, so it is kept even when the
                // request is only stored as pending; a null listener queues nothing.
                state.listeners.addLast(Proxy.newProxyInstance(ConnectListener.class.getClassLoader(), new Class[]{ConnectListener.class}, new ThreadedInvocationHandler(listener, Thread.currentThread(), Looper.myLooper())));
            }
            // The request bundles context, key and flags, and the status-1 branch passes them back
            // to connect.
            final androidx.appcompat.app.c_2 g = new androidx.appcompat.app.c_2(context, sdkKey, connectFlags);
            final int status = state.status;
            // an unset status is not allowed
            if (status == 0) {
                throw null;
            }
            // Statuses start at 1, and the switch shifts them down by one. Example: status 4 lands
            // in case 3.
            switch (status - 1) {
                default: {
                    // Any other status is reset to 1 and reported as a failure.
                    state.setStatus(1);
                    return false;
                }
                case 4: {
                    // Status 5 triggers a reconnect instead of storing the request.
                    state.reconnect(true);
                    break;
                }
                case 3: {
                    // Status 4 keeps the newest request as pending, sets a 1000 ms wait and
                    // signals one thread waiting on the state's condition.
                    state.pendingRequest = g;
                    state.lock.lock();
                    try {
                        state.waitMillis = 1000L;
                        state.condition.signal();
                        break;
                    } finally {
                        state.lock.unlock();
                    }
                }
                case 1:
                case 2: {
                    // Statuses 2 and 3 only replace the pending request, so a later request
                    // overwrites an earlier one.
                    state.pendingRequest = g;
                    break;
                }
                case 0: {
                    // Status 1 stores the request, registers a network observer, and connects
                    // right away with a ConnectCallback bound to this state.
                    state.request = g;
                    final ReconnectObserver observer = new ReconnectObserver(state);
                    NetworkState.observable.addObserver(observer);
                    // On failure the observer and the queued listeners are dropped and the status
                    // stays unchanged.
                    if (!connect(state.connector, (Context) g.c, (String) g.d, (Hashtable<String, Object>) g.e, new ConnectCallback(state))) {
                        NetworkState.observable.deleteObserver(observer);
                        state.listeners.clear();
                        return false;
                    }
                    // On success the status moves to 2, so a second call made while connecting
                    // only stores a pending request.
                    state.setStatus(2);
                    break;
                }
            }
            return true;
        } finally {
            state.lock.unlock();
        }
    }
}
