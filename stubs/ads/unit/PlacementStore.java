// Stand-in for a Tapjoy SDK placement store, used only by the SDK fragments PlacementTask and TapjoyConnector.
package ads.unit;

public final class PlacementStore {
    public static final app.model.PlacementCache placements = new app.model.PlacementCache();

    private PlacementStore() {
    }
}
