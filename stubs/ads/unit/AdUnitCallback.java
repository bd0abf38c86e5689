// Stand-in for a Tapjoy SDK ad unit callback, used only by the SDK fragment BackgroundWorker.
package ads.unit;

public class AdUnitCallback {
    public AdUnitCallback(AdUnit adUnit, int kind) {
    }
}
