// Stand-in for a Tapjoy SDK JSON-read image URL, used only by the SDK fragment ReaderAdapter.
package app.model;

import java.net.URL;

public class UrlAdapter {
    public UrlAdapter(URL url) {
    }

    public UrlAdapter(JsonInput input) {
    }
}
