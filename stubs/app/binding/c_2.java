// Stand-in for a renamed androidx.navigation AnimBuilder, used only by the SDK fragment ChangeHandler.
package app.binding;

public class c_2 {
    public int a;
    public int b;
}
