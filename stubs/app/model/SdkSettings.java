// Stand-in for Tapjoy SDK settings, used only by the SDK fragment TapjoyConnector.
package app.model;

public class SdkSettings {
    public static final SdkSettings instance = new SdkSettings();

    public boolean initialized;
    public PlacementCallback placementCallback;
}
