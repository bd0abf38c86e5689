// Stand-in for a Tapjoy SDK placement callback, used only by the SDK fragments EmptyPlacementCallback, PlacementTask and TapjoyConnector.
package app.model;

public class PlacementCallback {
    public Object adapter;

    public PlacementCallback() {
    }

    public PlacementCallback(Object adapter) {
        this.adapter = adapter;
    }

    public void onReceive(String name, String value, EventData data) {
    }

    public void onClose(String name) {
    }

    public void onCancel(String name) {
    }

    public void onStart(String name, EventData data) {
    }
}
