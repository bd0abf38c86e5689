// Stand-in for a Tapjoy SDK reconnect observer, used only by the SDK fragment TapjoyConnector.
package app.model;

import java.util.Observable;
import java.util.Observer;

public class ReconnectObserver implements Observer {
    public ReconnectObserver(ConnectionState state) {
    }

    @Override
    public void update(Observable observable, Object data) {
    }
}
