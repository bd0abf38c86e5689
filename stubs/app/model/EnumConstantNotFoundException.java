// Stand-in for a renamed Wire ProtoAdapter.EnumConstantNotFoundException, used only by the SDK fragment MessageAdapter.
package app.model;

public class EnumConstantNotFoundException extends IllegalArgumentException {
    public final int value;

    public EnumConstantNotFoundException(int value, Class<?> type) {
        // The type argument is ignored and no message is set, unlike Wire, whose message names the
        // unknown value and its enum type.
        this.value = value;
    }
}
