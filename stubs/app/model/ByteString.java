// Stand-in for a renamed okio ByteString (Tapjoy copy), used only by the SDK fragment MessageAdapter.
package app.model;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] data;

    public ByteString(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && java.util.Arrays.equals(data, ((ByteString) other).data);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }
}
