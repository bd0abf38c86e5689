// Stand-in for a Tapjoy SDK session tracker, used only by the SDK fragment TapjoyConnector.
package app.model;

import android.content.Context;

public final class SessionTracker {
    private SessionTracker() {
    }

    public static void start(Context context) {
    }
}
