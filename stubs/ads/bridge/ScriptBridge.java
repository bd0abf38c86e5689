// Stand-in for a Tapjoy SDK JavaScript bridge, used only by the SDK fragment WebViewHolder.
package ads.bridge;

import java.util.Map;

public abstract class ScriptBridge {
    public abstract Map getVolumeArgs();
}
