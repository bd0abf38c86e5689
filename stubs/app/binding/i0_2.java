// Stand-in for a renamed androidx.navigation NavOptionsBuilder, used only by the SDK fragment ChangeHandler.
package app.binding;

public class i0_2 {
    public g0_2 a;
    public int d;
    public boolean e;
}
