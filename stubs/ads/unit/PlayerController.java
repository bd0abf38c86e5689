// Stand-in for a Tapjoy SDK video player controller, used only by the SDK fragments BackgroundWorker and VideoSeekListener.
package ads.unit;

public class PlayerController {
    public PlayerController(AdUnitCallback callback) {
    }

    public void onSeekCompleted(int first, int second, int third) {
    }
}
