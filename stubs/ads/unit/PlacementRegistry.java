// Stand-in for a Tapjoy SDK placement registry, used only by the SDK fragment ConscryptSocketAdapter.
package ads.unit;

public final class PlacementRegistry {
    public static final app.model.CacheMap placements = new app.model.CacheMap();

    private PlacementRegistry() {
    }
}
