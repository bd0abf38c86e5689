// Stand-in for a Tapjoy SDK connect result handler, used only by the SDK fragment TapjoyConnector.
package app.model;

import android.content.Context;

public class ConnectResultHandler {
    public ConnectResultHandler(TapjoyConnector connector, Context context, ConnectCallback callback) {
    }
}
