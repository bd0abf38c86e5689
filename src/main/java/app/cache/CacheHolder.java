/*
 * Holds five public maps for shared use. The constructor points all five final fields at one empty
 * map from Kotlin's emptyMap, and because the fields are final they keep that reference for the
 * holder's whole life.
 */
package app.cache;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CacheHolder
{
    public final Map primaryMap;

    public final Map secondaryMap;

    public final Map tertiaryMap;

    public final Map quaternaryMap;

    public final Map quinaryMap;

    // Every map starts out as the same empty map.
    public CacheHolder()
    {
        Map empty = MapsKt.emptyMap();
        primaryMap = empty;
        secondaryMap = primaryMap;
        tertiaryMap = secondaryMap;
        quaternaryMap = tertiaryMap;
        quinaryMap = quaternaryMap;
    }
}
