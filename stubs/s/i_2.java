// Stand-in for a renamed AbstractResolvableFuture, used only by the SDK fragment ChangeHandler.
package s;

public abstract class i_2 {
    public static final AtomicHelper g = new AtomicHelper();
    public static final Object h = new Object();

    public static void b(i_2 future) {
    }

    public static class AtomicHelper {
        /**
         * Always false here; AbstractResolvableFuture's helper swaps in update and returns true
         * when the value matched expect.
         */
        public boolean d(i_2 future, Object expect, Object update) {
            return false;
        }
    }
}
