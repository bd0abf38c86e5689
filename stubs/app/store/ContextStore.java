// Stand-in for a Tapjoy SDK context-bound store, used only by the SDK fragment ReaderAdapter.
package app.store;

import android.content.ContextWrapper;

public class ContextStore {
    public static ContextStore instance;
    public static Object config;

    public ContextStore(ContextWrapper context, Object config) {
    }
}
