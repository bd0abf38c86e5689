// Stand-in for a renamed copy of Gson $Gson$Preconditions (hands on to Gson), used only by the SDK fragments ParameterizedTypeImpl and WildcardTypeImpl.
package common;

public final class AdapterRegistry {
    private AdapterRegistry() {
    }

    public static void checkArgument(boolean condition) {
        com.google.gson.internal.$Gson$Preconditions.checkArgument(condition);
    }
}
