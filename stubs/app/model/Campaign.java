// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragment MessageAdapter.
package app.model;

public final class Campaign extends AppBase {
    public static final MessageAdapter ADAPTER = new MessageAdapter(1);

    public final String id;
    public final String name;
    public final String source;

    public Campaign(String id, String name, String source, ByteString unknownFields) {
        super(unknownFields);
        this.id = id;
        this.name = name;
        this.source = source;
    }
}
