// Stand-in for a renamed Wire Message base class (Tapjoy copy), used only by the SDK fragments AppInfo, MessageAdapter and Purchase.
package app.model;

public abstract class AppBase {
    public transient int cachedHashCode;
    private final ByteString unknownFields;

    protected AppBase(ByteString unknownFields) {
        this.unknownFields = unknownFields;
    }

    public final ByteString unknownFields() {
        return unknownFields;
    }
}
