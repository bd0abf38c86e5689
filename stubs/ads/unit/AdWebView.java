// Stand-in for a Tapjoy SDK web view, used only by the SDK fragments BackgroundWorker and WebViewHolder.
package ads.unit;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
