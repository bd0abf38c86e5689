// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragment MessageAdapter.
package app.model;

/**
 * Keeps each constructor argument as given in a final field, with no null or range check;
 * unknownFields goes to the base class, which returns it from unknownFields().
 */
public final class Device extends AppBase {
    public static final MessageAdapter ADAPTER = new MessageAdapter(7);

    public final String id;
    public final String manufacturer;
    public final String model;
    public final String osName;
    public final String osVersion;
    public final String deviceName;
    public final Integer screenWidth;
    public final Integer screenHeight;
    public final Integer screenDensity;
    public final String carrier;
    public final String networkType;
    public final String country;
    public final String language;
    public final String timezone;
    public final String appVersion;
    public final String appBuild;
    public final String sdkVersion;
    public final String packageName;

    public Device(String id, String manufacturer, String model, String osName, String osVersion,
            String deviceName, Integer screenWidth, Integer screenHeight, Integer screenDensity,
            String carrier, String networkType, String country, String language, String timezone,
            String appVersion, String appBuild, String sdkVersion, String packageName,
            ByteString unknownFields) {
        super(unknownFields);
        this.id = id;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osName = osName;
        this.osVersion = osVersion;
        this.deviceName = deviceName;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDensity = screenDensity;
        this.carrier = carrier;
        this.networkType = networkType;
        this.country = country;
        this.language = language;
        this.timezone = timezone;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.sdkVersion = sdkVersion;
        this.packageName = packageName;
    }
}
