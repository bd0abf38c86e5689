// Stand-in for a renamed navigation helper (start destination lookup), used only by the SDK fragment ChangeHandler.
package sb;

public final class j_2 {
    private j_2() {
    }

    public static app.binding.a0_2 n(app.binding.c0_2 graph) {
        return null;
    }
}
