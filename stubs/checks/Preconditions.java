// Stand-in for a renamed copy of kotlin.jvm.internal.Intrinsics, used only by the SDK fragments contract/*; hands the work on to Kotlin.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
