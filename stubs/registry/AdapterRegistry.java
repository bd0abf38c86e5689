// Stand-in for a renamed copy of kotlin.collections.MapsKt.mapCapacity (hands on to Kotlin), used only by the SDK fragment RequestPermissionsContract.
package registry;

public final class AdapterRegistry {
    private AdapterRegistry() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
