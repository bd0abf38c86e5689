// Stand-in for a Tapjoy SDK JSON-read value, used only by the SDK fragment ReaderAdapter.
package app.model;

public class ListAdapter {
    public ListAdapter(JsonInput input) {
    }
}
