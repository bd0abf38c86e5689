// Stand-in for a Tapjoy SDK connection monitor, used only by the SDK fragment BackgroundWorker.
package app.model;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import androidx.appcompat.app.c_2;

public class ConnectionMonitor {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition changed = lock.newCondition();
    public c_2 pending;
    public c_2 current;
    public long backoffMillis;
    public Object worker;
    public int state;

    public void setState(int state) {
    }

    public void signalChanged(boolean connected) {
    }
}
