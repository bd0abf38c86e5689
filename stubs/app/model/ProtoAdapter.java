// Stand-in for a renamed Wire ProtoAdapter (Tapjoy copy), used only by the SDK fragment MessageAdapter.
package app.model;

import java.io.IOException;

public abstract class ProtoAdapter<E> {
    /**
     * These built-in scalar adapters are null in this stub, unlike Wire, where each is a working
     * adapter.
     */
    public static final ProtoAdapter<Integer> INT32 = null;
    public static final ProtoAdapter<Long> INT64 = null;
    public static final ProtoAdapter<String> STRING = null;
    public static final ProtoAdapter<Double> DOUBLE = null;
    public static final ProtoAdapter<Boolean> BOOL = null;

    public final Class<?> type;

    public ProtoAdapter(int fieldEncoding, Class<?> type) {
        this.type = type;
    }

    public abstract int encodedSize(E value);

    public abstract void encode(ProtoWriter writer, E value) throws IOException;

    public abstract E decode(ProtoReader reader) throws IOException;

    public int encodedSizeWithTag(int tag, E value) {
        return 0;
    }

    public void encodeWithTag(ProtoWriter writer, int tag, E value) throws IOException {
    }

    public ProtoAdapter asRepeated() {
        return null;
    }
}
