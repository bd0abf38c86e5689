// Stand-in for a Tapjoy SDK I/O setting, used only by the SDK fragment TapjoyHelper.
package app.model;

public final class IoConfig {
    public static int mode;

    private IoConfig() {
    }
}
