// Stand-in for a renamed androidx.navigation NavBackStackEntry, used only by the SDK fragment BindingHandler.
package app.binding;

public class j_2 {
}
