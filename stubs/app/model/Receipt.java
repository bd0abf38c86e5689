// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragment MessageAdapter.
package app.model;

public final class Receipt extends AppBase {
    public static final MessageAdapter ADAPTER = new MessageAdapter(3);

    public final String id;
    public final Long received;
    public final Long extra;

    public Receipt(String id, Long received, Long extra, ByteString unknownFields) {
        super(unknownFields);
        this.id = id;
        this.received = received;
        this.extra = extra;
    }
}
