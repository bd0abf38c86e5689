/*
 * Builds one CoroutineExceptionHandler per instance and exposes it as element, ready to add to a
 * coroutine context.
 */
package app.core;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** The exception handler for the work that AppLifecycleListener launches when the app comes to the foreground. */
public final class ForegroundErrorHandler {
    public final CoroutineContext.Element element;

    public ForegroundErrorHandler() {
        // A failure in that work (no activity to show the ad on, say) is logged, not thrown at
        // the app.
        element = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
            // The handler is reached only for uncaught failures of coroutines launched with it in
            // their context. It logs each failure and does not rethrow it.
            Log.w("AppLifecycleListener", "Foreground work failed", error);
            // When written in Java, the lambda has to return Unit explicitly.
            return Unit.INSTANCE;
        });
    }
}
