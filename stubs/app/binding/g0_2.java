// Stand-in for a renamed androidx.navigation NavOptions.Builder, used only by the SDK fragment ChangeHandler.
package app.binding;

public class g0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
