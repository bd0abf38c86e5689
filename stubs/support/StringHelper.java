// Stand-in for a string-building helper of an SDK, used only by the SDK fragment ActionRequestError.
package support;

public final class StringHelper {
    private StringHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }
}
