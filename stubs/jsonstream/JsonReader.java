// Stand-in for a renamed Gson JsonReader, used only by the SDK fragment DelegatingTypeAdapter.
package jsonstream;

public class JsonReader {
    /**
     * Consumes nothing, unlike Gson, which skips the next value.
     */
    public void skipValue() {
    }
}
