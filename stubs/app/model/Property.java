// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragment MessageAdapter.
package app.model;

public final class Property extends AppBase {
    public static final MessageAdapter ADAPTER = new MessageAdapter(12);

    public final String name;
    public final Long value;

    public Property(String name, Long value, ByteString unknownFields) {
        super(unknownFields);
        this.name = name;
        this.value = value;
    }
}
