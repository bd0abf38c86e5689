// Stand-in for an ExoPlayer DrmSessionException (Yandex copy), used only by the SDK fragment TapjoyHelper.
package drm;

public class SessionException extends Exception {
    /**
     * errorCode is dropped, unlike ExoPlayer, which keeps it in a field.
     */
    public SessionException(Throwable cause, int errorCode) {
        super(cause);
    }
}
