// Stand-in for Tapjoy analytics start-up latches, used only by the SDK fragment BackgroundWorker.
package app.model;

import java.util.concurrent.CountDownLatch;

public final class Gates {
    public static final CountDownLatch contentReady = new CountDownLatch(1);
    public static final CountDownLatch initReady = new CountDownLatch(1);

    private Gates() {
    }
}
