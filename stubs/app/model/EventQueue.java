// Stand-in for a Tapjoy analytics event queue, used only by the SDK fragment BackgroundWorker.
package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EventQueue {
    public final Object lock = new Object();
    public final List events = new ArrayList();

    public EventQueue(File file) {
    }

    public int size() {
        return 0;
    }

    public boolean isClosed() {
        return false;
    }

    public void reset() {
    }

    public void flush() {
    }

    public void discard(int count) {
    }

    public Event get(int index) {
        return null;
    }
}
