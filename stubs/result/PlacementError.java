// Stand-in for a Tapjoy SDK placement error class, used only by the SDK fragment ConscryptSocketAdapter.
package result;

public class PlacementError {
    public PlacementError(String placementName, String message, int code) {
    }
}
