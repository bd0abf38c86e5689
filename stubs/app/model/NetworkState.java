// Stand-in for a Tapjoy SDK network state observable, used only by the SDK fragment TapjoyConnector.
package app.model;

import java.util.Observable;

public final class NetworkState {
    public static final Observable observable = new Observable();

    private NetworkState() {
    }
}
