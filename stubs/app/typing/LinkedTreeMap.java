// Stand-in for a renamed copy of Gson LinkedTreeMap, used only by the SDK fragment TapjoyHelper.
package app.typing;

public final class LinkedTreeMap extends java.util.LinkedHashMap<Object, Object> {
    public LinkedTreeMap(boolean allowNullValues) {
    }
}
