// Stand-in for a Tapjoy SDK HTTP response class, used only by the SDK fragment TapjoyHelper.
package ads.unit;

import java.util.Map;

public class HttpResponse {
    public int statusCode;
    public Map headers;
    public long date;
    public long expires;
    public String body;
    public String redirectUrl;
}
