package ads.unit;

import android.webkit.WebView;

import ads.bridge.ScriptBridge;
import app.model.ObjectsUtil;
import com.tapjoy.TJWebViewActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WebViewHolder extends ScriptBridge
{

    // Selects what source holds: 0 = AdUnit, 1 = AdWebView, otherwise TJWebViewActivity.
    public int kind;
    public final Object source;

    public final WebView getWebView()
    {
        // The cast follows kind, so a source of a different type throws ClassCastException.
        switch (kind)
        {
            default:
                return ((TJWebViewActivity)source).g;

            case 1: // '\001'
                return (AdWebView)source;

            case 0: // '\0'
                return ((AdUnit)source).webView;
        }
    }

    @Override
    public final Map getVolumeArgs()
    {
        switch (kind)
        {
            default:
                // Only kind 0 yields volume arguments; callers must handle null for the other
                // kinds.
                return null;

            case 0: // '\0'
                // The volume as a share of the stream's maximum. Locale.ENGLISH keeps a dot as the
                // decimal separator on every device locale, so the volume string always reads like
                // "0.50", never "0,50".
                Object obj = String.format(Locale.ENGLISH, "%.2f", new Object[] {
                    Float.valueOf((float)((AdUnit)source).volume / ((AdUnit)source).maxVolume)
                });
                boolean flag = ((AdUnit)source).muted;
                ObjectsUtil.e("TJAdUnit", (new StringBuilder("getVolumeArgs: volume=")).append(((String) (obj))).append("; isMuted=").append(flag).toString(), 3);
                HashMap hashmap = new HashMap();
                hashmap.put("currentVolume", obj);
                hashmap.put("isMuted", Boolean.valueOf(flag));
                return hashmap;
        }
    }

    public WebViewHolder(Object obj, int kind)
    {
        this.kind = kind;
        source = obj;
    }

    public WebViewHolder(AdWebView webView)
    {
        // Kind 1 matches the AdWebView branch of getWebView.
        this(webView, 1);
    }
}
