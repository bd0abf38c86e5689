// Stand-in for a renamed Wire Internal.equals helper, used only by the SDK fragment AppInfo.
package app.model;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        // Always false in this stub, unlike Wire's equals helper, which is true for identical or
        // equal values.
        return false;
    }
}
