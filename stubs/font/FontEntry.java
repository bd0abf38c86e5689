// Stand-in for a font entry class, used only by the SDK fragment CompositeCallbackHolder.
package font;

public class FontEntry {
    public boolean enabled;
    public int index;
}
