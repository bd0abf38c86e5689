// Stands in for Tapjoy's log helper under the name the SDK fragments (TapjoyHelper, BackgroundWorker, WebViewHolder) use; called members only.
package app.model;

public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static void log(String tag, String message, int level) {
    }

    public static void e(String tag, String message, int level) {
    }

    public static void logError(String tag, Object error) {
    }
}
