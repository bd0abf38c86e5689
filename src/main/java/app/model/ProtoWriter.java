package app.model;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A piece of the app's coroutine set-up, chosen by idx. 13: the exception handler for the work
 * that AppLifecycleListener launches when the app comes to the foreground.
 */
public final class ProtoWriter {
    public final CoroutineContext.Element element;

    public ProtoWriter(int idx) {
        // A failure in that work (no activity to show the ad on, say) is logged, not thrown at
        // the app.
        element = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
            Log.w("AppLifecycleListener", "Foreground work failed", error);
            return Unit.INSTANCE;
        });
        sink = null;
    }

    // Stand-in members for the SDK fragments MessageAdapter and TapjoyHelper, which use this name
    // for Wire's ProtoWriter; no app job runs through them.

    public final Object sink;

    public ProtoWriter(Object sink) {
        this.sink = sink;
        element = null;
    }

    public void writeVarint32(int value) {
    }

    public static int varint32Size(int value) {
        if ((value & (0xffffffff << 7)) == 0) return 1;
        if ((value & (0xffffffff << 14)) == 0) return 2;
        if ((value & (0xffffffff << 21)) == 0) return 3;
        if ((value & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }
}
