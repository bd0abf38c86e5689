// Stand-in for a renamed androidx.navigation PopUpToBuilder, used only by the SDK fragment ChangeHandler.
package app.binding;

public class v0_2 {
    public boolean a;
}
