// Stand-in for an okio InputStream source (Tapjoy copy), used only by the SDK fragment TapjoyHelper.
package app.model;

import java.io.InputStream;

public class StreamSource {
    public StreamSource(InputStream input, ReaderAdapter timeout) {
    }
}
