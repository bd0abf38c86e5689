// Stand-in for a Tapjoy analytics batch sink interface, used only by the SDK fragment BackgroundWorker.
package app.model;

public interface EventSink {
    void deliver(Batch batch);
}
