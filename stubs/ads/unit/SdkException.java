// Stand-in for a Tapjoy SDK exception, used only by the SDK fragment TapjoyConnector.
package ads.unit;

public class SdkException extends RuntimeException {
}
