/*
 * Implements a parameterized type such as Map<K, V> by storing a canonicalized owner, raw type and
 * copied argument array. equals defers to Gson's type comparison, so it matches any
 * ParameterizedType with the same parts, and hashCode combines the same three parts.
 */
package app.typing;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.$Gson$Preconditions;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {

    public final Type ownerType;

    public final Type rawType;

    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArgs) {
        Objects.requireNonNull(type2);
        if (type2 instanceof Class) {
            Class cls = (Class) type2;
            // a non-static inner class needs an owner type
            boolean z = Modifier.isStatic(cls.getModifiers()) || cls.getEnclosingClass() == null;
            // A raw class that is a non-static class with an enclosing class needs a non-null
            // owner; top-level and static nested classes may omit it, and a raw type that is not a
            // Class skips this check.
            $Gson$Preconditions.checkArgument(type != null || z);
        }
        this.ownerType = type == null ? null : $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.canonicalize(type2);
        // The varargs array is cloned before being canonicalized in place, so the caller's array
        // is left as it was.
        this.typeArguments = (Type[]) typeArgs.clone();
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            Type[] typeArr2 = this.typeArguments;
            typeArr2[i] = $Gson$Types.canonicalize(typeArr2[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && $Gson$Types.equals(this, (ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot change this type's arguments through the returned
        // array.
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type ownerType = this.ownerType;
        // A missing owner contributes 0, so the hash is then just the arguments' hash XOR the raw
        // type's hash.
        return hashCode ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        if (length == 0) {
            return $Gson$Types.typeToString(type);
        }
        // Map with String and Integer gives java.util.Map<java.lang.String, java.lang.Integer>;
        // the capacity guess allows 30 characters per part.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append($Gson$Types.typeToString(type));
        sb.append("<");
        sb.append($Gson$Types.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append($Gson$Types.typeToString(typeArr[i]));
        }
        return sb.append(">").toString();
    }
}
