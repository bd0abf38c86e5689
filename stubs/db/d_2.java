// Stand-in for a renamed coroutine callback, used only by the SDK fragment ChangeHandler.
package db;

public class d_2 {
    public void c(Object value) {
    }
}
