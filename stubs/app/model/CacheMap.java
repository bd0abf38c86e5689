// Stand-in for a Tapjoy SDK placement map, used only by the SDK fragment ConscryptSocketAdapter.
package app.model;

public class CacheMap {
    public Object get(Object key) {
        return null;
    }
}
