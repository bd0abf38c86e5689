// Stand-in for a Tapjoy SDK error record, used only by the SDK fragment BackgroundWorker.
package l5;

public class AdsBlockBinding {
    public AdsBlockBinding(int level, ads.unit.AdError type, String message) {
    }
}
