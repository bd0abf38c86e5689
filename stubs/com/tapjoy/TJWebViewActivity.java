// Stand-in for the Tapjoy SDK TJWebViewActivity, used only by the SDK fragment WebViewHolder.
package com.tapjoy;

import android.app.Activity;
import android.webkit.WebView;

public class TJWebViewActivity extends Activity {
    public WebView g;
}
