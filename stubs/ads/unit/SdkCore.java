// Stand-in for the Tapjoy SDK connect core, used only by the SDK fragment TapjoyConnector.
package ads.unit;

import android.content.Context;

import java.util.Hashtable;

public final class SdkCore {
    public static String integrationType;

    private SdkCore() {
    }

    public static void requestConnect(Context context, String sdkKey, Hashtable connectFlags,
            app.model.ConnectResultHandler handler) {
    }
}
