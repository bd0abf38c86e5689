// Stand-in for a renamed okio BufferedSource (Tapjoy copy), used only by the SDK fragments MessageAdapter and TapjoyHelper.
package app.model;

public interface BufferedSource {
    String readUtf8(long byteCount);
}
