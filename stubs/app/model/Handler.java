// Stand-in for a Tapjoy SDK connection handler, used only by the SDK fragment BackgroundWorker.
package app.model;

public class Handler {
    public TapjoyConnector connector;
}
