// Stand-in for a Tapjoy SDK task poster interface, used only by the SDK fragment ReaderAdapter.
package app.model;

public interface TaskPoster {
    boolean post(Runnable runnable);
}
