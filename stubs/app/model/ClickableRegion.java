// Stand-in for a Tapjoy SDK clickable region, used only by the SDK fragment ReaderAdapter.
package app.model;

import android.graphics.Rect;

public class ClickableRegion {
    public ClickableRegion(Rect region, String value, boolean dismiss, String url, String redirectUrl,
            String adContent, ClickAction action) {
    }
}
