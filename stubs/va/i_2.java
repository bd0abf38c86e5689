// Stand-in for a renamed copy of kotlin.text.StringsKt (replace), used only by the SDK fragment BindingHandler; hands on to Kotlin.
package va;

public final class i_2 {
    private i_2() {
    }

    public static String s2(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }
}
