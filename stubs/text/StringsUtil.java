// Stand-in for a renamed copy of kotlin.text.StringsKt.startsWith (hands on to Kotlin), used only by the SDK fragment ConscryptSocketAdapter.
package text;

public final class StringsUtil {
    private StringsUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
