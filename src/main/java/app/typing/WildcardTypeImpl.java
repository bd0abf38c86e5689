/*
 * Represents a wildcard with exactly one upper bound and at most one lower bound, both stored
 * canonicalized. ? super X keeps X as the lower bound with Object as the upper bound; otherwise ?
 * extends Y keeps only Y. Equality defers to Gson's type comparison, and the text form follows
 * Java syntax.
 */
package app.typing;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.$Gson$Preconditions;

public final class WildcardTypeImpl implements WildcardType, Serializable {

    public final Type lowerBound;

    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        $Gson$Preconditions.checkArgument(lowerBounds.length <= 1);
        $Gson$Preconditions.checkArgument(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            // A lower-bounded wildcard must have Object as its upper bound, as in ? super Integer.
            $Gson$Preconditions.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = $Gson$Types.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = $Gson$Types.canonicalize(upperBounds[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && $Gson$Types.equals(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Returns a fresh array on each call; an absent lower bound gives an empty array.
        return type != null ? new Type[]{type} : new Type[0];
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // An absent lower bound contributes 1 and each present bound contributes its hash plus 31;
        // the two parts are XORed.
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + $Gson$Types.typeToString(type);
        }
        Type type2 = this.upperBound;
        // An upper bound of Object with no lower bound prints as a bare ? rather than ? extends
        // java.lang.Object.
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + $Gson$Types.typeToString(type2);
    }
}
