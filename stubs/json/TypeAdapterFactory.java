// Stand-in for a renamed Gson TypeAdapterFactory, used only by the SDK fragments DelegatingTypeAdapter and ExclusionFactory.
package json;

public interface TypeAdapterFactory {
    TypeAdapter create(JsonMapper mapper, reflection.TypeToken typeToken);
}
