// Stand-in for a renamed Gson class, used only by the SDK fragments DelegatingTypeAdapter and ExclusionFactory.
package json;

import java.util.List;

public class JsonMapper {
    public List factories;
    public Object excluder;
}
