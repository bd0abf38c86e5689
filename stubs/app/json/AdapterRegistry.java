// Stand-in for a Tapjoy SDK JSON token helper, used only by the SDK fragment ReaderAdapter.
package app.json;

public final class AdapterRegistry {
    private AdapterRegistry() {
    }

    public static String tokenName(int token) {
        return null;
    }
}
