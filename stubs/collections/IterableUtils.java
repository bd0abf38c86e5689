// Stand-in for a renamed copy of kotlin.collections.CollectionsKt.zip (hands on to Kotlin), used only by the SDK fragment RequestPermissionsContract.
package collections;

import java.util.List;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static List zip(Iterable first, Iterable second) {
        return kotlin.collections.CollectionsKt.zip(first, second);
    }
}
