// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragment MessageAdapter.
package app.model;

import java.util.List;

public final class TagList extends AppBase {
    public final List tags;

    public TagList(List tags, ByteString unknownFields) {
        super(unknownFields);
        this.tags = tags;
    }
}
