// Stand-in for a renamed okio ByteString (Tapjoy copy), used only by the SDK fragment MessageAdapter.
package app.model;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public ByteString(byte[] data) {
    }

    public int size() {
        return 0;
    }
}
