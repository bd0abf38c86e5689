// Stand-in for a Tapjoy SDK connection state, used only by the SDK fragment TapjoyConnector.
package app.model;

import java.util.ArrayDeque;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import androidx.appcompat.app.c_2;

/**
 * setStatus and reconnect are empty here; only direct field writes change state.
 */
public class ConnectionState {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public final ArrayDeque<Object> listeners = new ArrayDeque<>();
    public final TapjoyConnector connector;
    public int status;
    public long waitMillis;
    public c_2 pendingRequest;
    public c_2 request;

    public ConnectionState(TapjoyConnector connector) {
        this.connector = connector;
    }

    public void setStatus(int status) {
    }

    public void reconnect(boolean force) {
    }
}
