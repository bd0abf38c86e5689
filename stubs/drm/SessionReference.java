// Stand-in for an ExoPlayer DrmSessionReference (Yandex copy), used only by the SDK fragment TapjoyHelper.
package drm;

public interface SessionReference {
    SessionReference NONE = new SessionReference() {
    };
}
