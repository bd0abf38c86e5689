// Stand-in for a renamed Wire ProtoReader (Tapjoy copy), used only by the SDK fragments MessageAdapter and TapjoyHelper.
package app.model;

public class ProtoReader {
    public BufferedSource source;
    public int nextFieldEncoding;

    public ProtoReader(BufferedSource source) {
        this.source = source;
    }

    public long beginMessage() {
        return 0L;
    }

    public int nextTag() {
        // Returns -1 at once; in Wire that means end of message.
        return -1;
    }

    public long readVarint64() {
        return 0L;
    }

    public int readVarint32() {
        return 0;
    }

    public long beforeLengthDelimitedScalar() {
        return 0L;
    }

    public long readFixed64() {
        return 0L;
    }

    public void endMessage(long token) {
    }
}
