// Stand-in for Tapjoy analytics flags, used only by the SDK fragment BackgroundWorker.
package app.model;

public final class AppFlags {
    public static boolean sendCustomImmediately;

    private AppFlags() {
    }
}
