// Stand-in for a renamed copy of kotlin.collections.EmptyMap (hands on to Kotlin), used only by the SDK fragment RequestPermissionsContract.
package collections;

import java.util.Map;

public final class EmptyMapSingleton {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapSingleton() {
    }
}
