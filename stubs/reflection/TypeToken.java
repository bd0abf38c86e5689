// Stand-in for a renamed Gson TypeToken, used only by the SDK fragments DelegatingTypeAdapter and ExclusionFactory.
package reflection;

public class TypeToken {
    public Class rawType;
}
