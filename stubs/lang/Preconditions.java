// Stand-in for a renamed copy of kotlin.jvm.internal.Intrinsics, used only by the SDK fragment ConscryptSocketAdapter; hands the work on to Kotlin.
package lang;

public final class Preconditions {
    private Preconditions() {
    }

    /** Appends value to prefix (the callers pass the tail first), as Intrinsics.stringPlus(prefix, value). */
    public static String concat(Object value, String prefix) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(prefix, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
