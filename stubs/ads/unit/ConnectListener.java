// Stand-in for the Tapjoy SDK TJConnectListener interface, used only by the SDK fragment TapjoyConnector.
package ads.unit;

public interface ConnectListener {
}
