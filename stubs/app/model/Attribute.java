// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragment MessageAdapter.
package app.model;

public final class Attribute extends AppBase {
    public static final MessageAdapter ADAPTER = new MessageAdapter(11);

    public final String name;
    public final Integer code;
    public final String label;
    public final String group;

    public Attribute(String name, Integer code, String label, String group, ByteString unknownFields) {
        super(unknownFields);
        this.name = name;
        this.code = code;
        this.label = label;
        this.group = group;
    }
}
