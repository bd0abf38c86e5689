// Stand-in for a Tapjoy SDK placement map, used only by the SDK fragments PlacementTask and TapjoyConnector.
package app.model;

public class PlacementCache {
    public Object get(Object key) {
        return null;
    }
}
