// Stand-in for a Tapjoy SDK click action, used only by the SDK fragment ReaderAdapter.
package app.model;

public class ClickAction {
    public static final String[] KEYS = new String[0];

    public static ClickAction fromKey(String key, JsonInput input) {
        return null;
    }
}
