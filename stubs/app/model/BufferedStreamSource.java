// Stand-in for an okio RealBufferedSource (Tapjoy copy), used only by the SDK fragment TapjoyHelper.
package app.model;

public class BufferedStreamSource implements BufferedSource {
    public BufferedStreamSource(StreamSource source) {
    }

    @Override
    public String readUtf8(long byteCount) {
        return null;
    }
}
