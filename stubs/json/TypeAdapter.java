// Stand-in for a renamed Gson TypeAdapter, used only by the SDK fragments DelegatingTypeAdapter and ExclusionFactory.
package json;

public abstract class TypeAdapter {
    public abstract Object read(jsonstream.JsonReader reader);
}
