/*
 * Carries a tag a and three untyped slots c, d and e that callers fill and read by convention,
 * casting each slot to the type its tag implies.
 */
package androidx.appcompat.app;

/**
 * A holder of three objects whose meaning is chosen by idx. idx 26: the views of the ad row
 * (c the root layout, d the picture, e the title).
 */
public final class c_2 {
    /**
     * Holds the idx passed in, the only thing that tells which meaning c, d and e carry.
     */
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;

    public c_2(int idx, Object c, Object d, Object e) {
        this.a = idx;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    // TapjoyConnector's connect request (c context, d SDK key, e flags).
    public c_2(android.content.Context context, String sdkKey, java.util.Hashtable<String, Object> connectFlags) {
        // Always stores 0 as the tag.
        this(0, context, sdkKey, connectFlags);
    }
}
