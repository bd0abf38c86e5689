// Stand-in for an ExoPlayer ErrorStateDrmSession (Yandex copy), used only by the SDK fragment TapjoyHelper.
package drm;

public class ErrorStateSession implements DrmSession {
    /**
     * Keeps no error, unlike ExoPlayer, whose getError returns it.
     */
    public ErrorStateSession(SessionException error) {
    }
}
