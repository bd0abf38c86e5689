// Stand-in for a renamed copy of kotlin.collections.ArraysKt (hands on to Kotlin), used only by the SDK fragment RequestPermissionsContract.
package collections;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
