// Stand-in for a Tapjoy SDK URL helper, used only by the SDK fragment TapjoyHelper.
package ads.unit;

import java.util.Map;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String buildQuery(Map params, boolean encode) {
        return null;
    }
}
