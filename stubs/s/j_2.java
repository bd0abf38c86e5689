// Stand-in for a renamed CallbackToFutureAdapter.Completer, used only by the SDK fragment ChangeHandler.
package s;

public class j_2 {
    public Object a;
    public l_2 b;
    public Object c;
    public boolean d;
}
