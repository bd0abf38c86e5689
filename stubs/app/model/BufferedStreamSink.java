// Stand-in for an okio RealBufferedSink (Tapjoy copy), used only by the SDK fragment TapjoyHelper.
package app.model;

public class BufferedStreamSink implements BufferedSink {
    public boolean closed;
    public final Buffer buffer = new Buffer();

    public BufferedStreamSink(StreamSink sink) {
    }

    @Override
    public void write(ByteString byteString) {
    }
}
