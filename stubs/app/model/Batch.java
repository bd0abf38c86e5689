// Stand-in for a Tapjoy analytics protobuf message and send batch, used only by the SDK fragments BackgroundWorker and MessageAdapter.
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class Batch extends AppBase {
    public Device device;
    public Attribute attribute;
    public AdUnit adUnit;
    public Scope scope;
    public final Request request = new Request();

    public Batch(Device device, Attribute attribute, AdUnit adUnit, ByteString unknownFields) {
        super(unknownFields);
        this.device = device;
        this.attribute = attribute;
        this.adUnit = adUnit;
    }

    public Batch() {
        super(ByteString.EMPTY);
    }

    public static final class Request {
        public final Events events = new Events();
    }

    public static final class Events {
        public final List items = new ArrayList();

        public void add(Event event) {
        }
    }
}
