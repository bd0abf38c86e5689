// Stand-in for a Tapjoy SDK error type, used only by the SDK fragment BackgroundWorker.
package ads.unit;

public enum AdError {
    SDK_ERROR
}
