// Stand-in for a renamed Kotlin collection builder, used only by the SDK fragment ChangeHandler.
package ca;

public class g_2 {
    public void b(Object value) {
    }
}
