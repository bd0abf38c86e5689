// Stand-in for a Tapjoy SDK connectivity observer, used only by the SDK fragment BackgroundWorker.
package app.model;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;

public class ConnectivityObserver implements Observer {
    public ConnectivityObserver(Object worker, CountDownLatch latch) {
    }

    @Override
    public void update(Observable observable, Object data) {
    }
}
