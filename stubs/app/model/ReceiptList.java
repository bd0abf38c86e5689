// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragment MessageAdapter.
package app.model;

import java.util.List;

public final class ReceiptList extends AppBase {
    public final List receipts;

    public ReceiptList(List receipts, ByteString unknownFields) {
        super(unknownFields);
        this.receipts = receipts;
    }
}
