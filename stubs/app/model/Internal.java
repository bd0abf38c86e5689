// Stand-in for a renamed Wire Internal helper and Tapjoy logger, used only by the SDK fragments MessageAdapter, Purchase and TapjoyConnector.
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class Internal {
    private Internal() {
    }

    public static <T> List<T> newMutableList() {
        return new ArrayList<>();
    }

    /** Pairs of value and name; throws, naming each pair whose value is null. */
    public static void missingRequiredFields(Object... fieldsAndNames) {
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < fieldsAndNames.length; i += 2) {
            if (fieldsAndNames[i] == null) missing.append(missing.length() == 0 ? "" : ", ").append(fieldsAndNames[i + 1]);
        }
        throw new IllegalStateException("Required fields not set: " + missing);
    }

    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static void setLoggingEnabled(boolean enabled) {
    }

    public static void logError(String tag, Object error) {
    }

    public static void log(String tag, String message, int level) {
    }
}
