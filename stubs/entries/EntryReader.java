// Stand-in for a font entry reader interface, used only by the SDK fragment CompositeCallbackHolder.
package entries;

public interface EntryReader {
    boolean isEnabled(Object entry);

    int getIndex(Object entry);
}
