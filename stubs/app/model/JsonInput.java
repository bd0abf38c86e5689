// Stand-in for a Tapjoy SDK JSON input interface, used only by the SDK fragment ReaderAdapter.
package app.model;

public interface JsonInput {
    String readString();
}
