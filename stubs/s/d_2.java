// Stand-in for a renamed AbstractResolvableFuture.Failure, used only by the SDK fragment ChangeHandler.
package s;

public final class d_2 {
    /**
     * Keeps nothing here, whereas AbstractResolvableFuture.Failure checks the exception is
     * non-null and stores it.
     */
    public d_2(Throwable exception) {
    }
}
