/*
 * Holds the two views as untyped fields next to layoutType. Callers cast root and recycler to the
 * view types they need.
 */
package app.binding;

/** The views of ads_block_item: the root layout and the ads list inside it. */
public final class AdsBlockBinding {
    public final int layoutType;
    public final Object root;
    public final Object recycler;

    public AdsBlockBinding(int layoutType, Object root, Object recycler) {
        this.layoutType = layoutType;
        this.root = root;
        this.recycler = recycler;
    }

    // TapjoyConnector's preparation step; nothing to do here.
    public static void prepare(android.content.Context context) {
    }
}
