// Stand-in for a renamed copy of kotlin.jvm.internal.Intrinsics (plus a Job factory); hands the work on to Kotlin.
package x8;

public final class c_2 {
    private c_2() {
    }

    public static void w(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void v(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean m(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static kotlinx.coroutines.Job d() {
        return kotlinx.coroutines.JobKt.Job(null);
    }
}
