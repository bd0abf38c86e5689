// Stand-in for a renamed androidx.navigation NavGraph, used only by the SDK fragment ChangeHandler.
package app.binding;

public class c0_2 extends a0_2 {
}
