// Stand-in for a Tapjoy SDK JSON-read value, used only by the SDK fragment ReaderAdapter.
package app.model;

public class AdNetworkAsset {
    public AdNetworkAsset(JsonInput input) {
    }
}
