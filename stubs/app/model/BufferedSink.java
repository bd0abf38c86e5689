// Stand-in for a renamed okio BufferedSink (Tapjoy copy), used only by the SDK fragments MessageAdapter and TapjoyHelper.
package app.model;

public interface BufferedSink {
    void write(ByteString byteString);
}
