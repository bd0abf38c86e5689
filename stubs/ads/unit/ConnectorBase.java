// Stand-in for a Tapjoy SDK connector base class, used only by the SDK fragment TapjoyConnector.
package ads.unit;

public class ConnectorBase {
}
