// Stand-in for a renamed CallbackToFutureAdapter.SafeFuture, used only by the SDK fragment ChangeHandler.
package s;

public class l_2 {
    public k_2 c;
}
