// Stand-in for a renamed copy of Gson $Gson$Types (hands on to Gson), used only by the SDK fragments ArrayTypeImpl, ParameterizedTypeImpl and WildcardTypeImpl.
package app.model;

import java.lang.reflect.Type;

public final class TypeUtils {
    public static final Type[] EMPTY_TYPES = new Type[0];

    private TypeUtils() {
    }

    public static Type normalize(Type type) {
        return com.google.gson.internal.$Gson$Types.canonicalize(type);
    }

    public static boolean typeEquals(Type first, Type second) {
        return com.google.gson.internal.$Gson$Types.equals(first, second);
    }

    public static String typeToString(Type type) {
        return com.google.gson.internal.$Gson$Types.typeToString(type);
    }

    public static void checkType(Type type) {
    }
}
