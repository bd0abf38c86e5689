// Stand-in for an okio OutputStream sink (Tapjoy copy), used only by the SDK fragment TapjoyHelper.
package app.model;

import java.io.OutputStream;

public class StreamSink {
    public StreamSink(OutputStream output, ReaderAdapter timeout) {
    }

    /**
     * Writes nothing and leaves the buffer as it is, unlike okio, which moves byteCount bytes into
     * the stream.
     */
    public void write(Buffer source, long byteCount) {
    }
}
