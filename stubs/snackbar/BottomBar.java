// Stand-in for a snackbar-like bottom bar class, used only by the SDK fragment CompositeCallbackHolder.
package snackbar;

public class BottomBar {
    public int extraBottomInset;
    public int extraLeftInset;
    public int extraRightInset;

    public void updateMargins() {
    }
}
