// Stand-in for a model resolver, used only by the SDK part of z0_2 (idx 0-16).
package util;

public final class Utils {
    private Utils() {
    }

    public static Object resolve(model.Model model) {
        return null;
    }
}
