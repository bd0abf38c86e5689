// Stand-in for a Tapjoy SDK placement listener interface, used only by the SDK fragments ConscryptSocketAdapter and PlacementTask.
package ads.unit;

import com.tapjoy.TJPlacement;

public interface PlacementListener {
    void onRequestFailure(TJPlacement placement, result.PlacementError error, String impressionId, int errorCode);

    void onContentReady(TJPlacement placement);
}
