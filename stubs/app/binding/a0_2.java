// Stand-in for a renamed androidx.navigation NavDestination, used only by the SDK fragments BindingHandler and ChangeHandler.
package app.binding;

public class a0_2 {
    public a0_2 c;
    public int i;
}
