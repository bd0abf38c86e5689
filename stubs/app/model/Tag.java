// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragment MessageAdapter.
package app.model;

public final class Tag extends AppBase {
    public static final MessageAdapter ADAPTER = new MessageAdapter(6);

    public final Scope type;
    public final String name;
    public final String value;

    public Tag(Scope type, String name, String value, ByteString unknownFields) {
        super(unknownFields);
        this.type = type;
        this.name = name;
        this.value = value;
    }
}
