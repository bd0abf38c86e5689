// Stand-in for an ExoPlayer DRM event dispatcher (Yandex copy), used only by the SDK fragment TapjoyHelper.
package drm;

public class EventDispatcher {
}
