// Stand-in for a renamed task, used only by the SDK fragment ChangeHandler.
package k2;

public class p_2 {
    public void d() {
    }
}
