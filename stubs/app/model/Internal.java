// Stand-in for a renamed Wire Internal helper and Tapjoy logger, used only by the SDK fragments MessageAdapter, Purchase2 and TapjoyConnector.
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class Internal {
    private Internal() {
    }

    public static <T> List<T> newMutableList() {
        return new ArrayList<>();
    }

    public static void missingRequiredFields(Object... fieldsAndNames) {
    }

    public static boolean equal(Object first, Object second) {
        return false;
    }

    public static void setLoggingEnabled(boolean enabled) {
    }

    public static void logError(String tag, Object error) {
    }

    public static void log(String tag, String message, int level) {
    }
}
