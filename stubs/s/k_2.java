// Stand-in for a renamed resolvable future, used only by the SDK fragment ChangeHandler.
package s;

public class k_2 extends i_2 {
    /**
     * Never cancels and returns false here, where AbstractResolvableFuture.cancel returns true on
     * cancelling a pending future.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
