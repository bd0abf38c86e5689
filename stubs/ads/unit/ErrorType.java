// Stand-in for a Tapjoy SDK error type, used only by the SDK fragment TapjoyConnector.
package ads.unit;

public enum ErrorType {
    INTEGRATION_ERROR,
    SDK_ERROR
}
