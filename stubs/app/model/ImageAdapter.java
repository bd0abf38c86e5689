// Stand-in for a Tapjoy SDK JSON-read image, used only by the SDK fragment ReaderAdapter.
package app.model;

import android.graphics.Point;

public class ImageAdapter {
    public ImageAdapter(UrlAdapter image, Point landscape, Point portrait) {
    }
}
