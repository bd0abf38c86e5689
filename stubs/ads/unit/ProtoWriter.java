// Stand-in for a Tapjoy SDK ad content request (url or html), used only by the SDK fragment BackgroundWorker.
package ads.unit;

public class ProtoWriter {
    public String url;
    public boolean postMethod;
    public String baseUrl;
    public String html;
}
