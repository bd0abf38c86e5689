// Stand-in for a renamed Wire ProtoWriter (Tapjoy copy), used only by the SDK fragments MessageAdapter and TapjoyHelper.
package app.model;

public final class ProtoWriter {
    public final Object sink;

    public ProtoWriter(Object sink) {
        this.sink = sink;
    }

    /**
     * Writes nothing, unlike Wire, which writes the value as a varint to its sink.
     */
    public void writeVarint32(int value) {
    }

    public static int varint32Size(int value) {
        if ((value & (0xffffffff << 7)) == 0) return 1;
        if ((value & (0xffffffff << 14)) == 0) return 2;
        if ((value & (0xffffffff << 21)) == 0) return 3;
        if ((value & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }
}
