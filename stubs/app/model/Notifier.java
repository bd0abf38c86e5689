// Stand-in for a Tapjoy SDK connectivity observable, used only by the SDK fragment BackgroundWorker.
package app.model;

import java.util.Observable;

public final class Notifier {
    public static final Observable connectivity = new Observable();

    private Notifier() {
    }
}
