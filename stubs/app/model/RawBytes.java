// Stand-in for a renamed okio ByteString (Tapjoy copy, unknown fields), used only by the SDK fragments AppInfo and Purchase2.
package app.model;

public class RawBytes extends ByteString {
    public RawBytes(byte[] data) {
        super(data);
    }
}
