/*
 * Keeps one process-wide store of ads, reached through the static instance, with kind marking
 * which cache it is.
 */
package adcache;

import java.util.HashMap;
import java.util.Map;

/**
 * The shared cache of ads by key. DetailsFragment creates it lazily and goes over its ads when
 * the screen is destroyed.
 */
public final class AdCache {
    public static AdCache instance;

    /** 0 is the only kind the app makes: the cache of the app's ads. */
    public final int kind;

    /**
     * A HashMap with untyped keys and values, so a later put under an equal key replaces the
     * earlier entry.
     */
    public final Map<Object, Object> items = new HashMap<>();

    public AdCache(int kind) {
        this.kind = kind;
    }
}
