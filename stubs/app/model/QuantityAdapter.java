// Stand-in for a Tapjoy SDK JSON-read item, used only by the SDK fragment ReaderAdapter.
package app.model;

public class QuantityAdapter {
    public QuantityAdapter(String id, String name, int quantity, String token) {
    }
}
