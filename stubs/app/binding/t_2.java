// Stand-in for a renamed androidx.navigation NavController, used only by the SDK fragments BindingHandler and ChangeHandler.
package app.binding;

public class t_2 {
    public c0_2 c;

    public a0_2 f() {
        return null;
    }

    public void a(a0_2 destination, android.os.Bundle args, j_2 entry, java.util.List entries) {
    }
}
