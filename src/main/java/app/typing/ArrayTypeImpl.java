/*
 * Implements a generic array type such as T[] or List<String>[] by storing one canonicalized
 * component type; equality, hashing and text are all derived from that component.
 */
package app.typing;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public final class ArrayTypeImpl implements GenericArrayType, Serializable {

    public final Type componentType;

    public ArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        // Canonicalizing means equal component types compare and hash alike, whichever Type
        // implementation the caller passed in.
        this.componentType = $Gson$Types.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && $Gson$Types.equals(this, (GenericArrayType) obj);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // A List<String> component prints as java.util.List<java.lang.String>[].
        return $Gson$Types.typeToString(this.componentType) + "[]";
    }
}
