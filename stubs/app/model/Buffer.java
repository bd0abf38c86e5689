// Stand-in for a renamed okio Buffer (Tapjoy copy), used only by the SDK fragments MessageAdapter and TapjoyHelper.
package app.model;

public class Buffer {
    public long size;

    @Override
    public Buffer clone() {
        // Returns an empty Buffer in this stub, unlike okio, whose clone copies the contents.
        return new Buffer();
    }

    public byte[] readByteArray() {
        return new byte[0];
    }
}
