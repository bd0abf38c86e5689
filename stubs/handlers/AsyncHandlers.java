// Stand-in for a renamed copy of androidx.core HandlerCompat (hands on to it), used only by the SDK fragment CompositeCallbackHolder.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
