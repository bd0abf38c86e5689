// Stand-in for a renamed kotlinx.coroutines Deferred, used only by the SDK fragment ChangeHandler.
package xa;

public interface y_2 {
    Object d();
}
