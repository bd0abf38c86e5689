// Stand-in for a banner controller class, used only by the SDK fragment CompositeCallbackHolder.
package banner;

public class BannerController {
    public void onAttached() {
    }

    public void onDetached() {
    }
}
