// Stand-in for a Tapjoy SDK integration exception, used only by the SDK fragment TapjoyConnector.
package ads.unit;

public class IntegrationException extends RuntimeException {
}
