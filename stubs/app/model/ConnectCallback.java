// Stand-in for a Tapjoy SDK connect callback, used only by the SDK fragment TapjoyConnector.
package app.model;

public class ConnectCallback {
    public ConnectCallback(ConnectionState state) {
    }

    public void onFailure() {
    }
}
