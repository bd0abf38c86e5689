// Stand-in for a memory cache class, used only by the SDK fragment CompositeCallbackHolder.
package cache;

public class MemoryCache {
    public MemoryCache(int maxSize) {
    }
}
