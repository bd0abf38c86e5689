// Stand-in for a renamed copy of kotlin.collections.MapsKt.toMap (hands on to Kotlin), used only by the SDK fragment RequestPermissionsContract.
package collections;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMap(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
