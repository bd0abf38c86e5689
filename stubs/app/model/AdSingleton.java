// Stand-in for a Tapjoy SDK GL view holder, used only by the SDK fragment ReaderAdapter.
package app.model;

public class AdSingleton {
    public static final AdSingleton instance = new AdSingleton();

    public Object viewRef;
}
