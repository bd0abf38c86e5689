// Stand-in for a window insets wrapper class, used only by the SDK fragment CompositeCallbackHolder.
package viewcompat;

public class WindowInsetsWrapper {
    public int bottomInset() {
        return 0;
    }

    public int leftInset() {
        return 0;
    }

    public int rightInset() {
        return 0;
    }
}
