// Stand-in for an ExoPlayer DrmSession interface (Yandex copy), used only by the SDK fragment TapjoyHelper.
package drm;

public interface DrmSession {
}
