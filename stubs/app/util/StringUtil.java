// Stand-in for a renamed Kotlin string-builder helper, used only by the SDK fragment Purchase.
package app.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static int addHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
