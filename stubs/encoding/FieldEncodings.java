// Stand-in for a renamed Wire FieldEncoding helper (Tapjoy copy), used only by the SDK fragment MessageAdapter.
package encoding;

public final class FieldEncodings {
    private FieldEncodings() {
    }

    /**
     * Always null here, unlike Wire, which gives the adapter for that encoding.
     */
    public static app.model.ProtoAdapter rawProtoAdapter(int fieldEncoding) {
        return null;
    }
}
