/*
 * Factory that intercepts anonymous and local classes: for them it returns a delegating adapter
 * that skips their JSON value, and for any other type it returns null so the mapper keeps looking.
 * Both strategy lists are final empty lists, so applyStrategies returns without doing anything.
 */
package app.typing;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import json.JsonMapper;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import reflection.TypeToken;

public final class ExclusionFactory implements TypeAdapterFactory, Cloneable {

    public static final ExclusionFactory DEFAULT = new ExclusionFactory();

    public final List serializationStrategies = Collections.emptyList();

    public final List deserializationStrategies = Collections.emptyList();

    public static boolean isAnonymousOrLocal(Class cls) {
        // Modifier bit 8 is static, so enums and static nested classes never count; an anonymous
        // Runnable or a class declared inside a method does.
        return !Enum.class.isAssignableFrom(cls) && (cls.getModifiers() & 8) == 0
                && (cls.isAnonymousClass() || cls.isLocalClass());
    }

    @Override
    public final TypeAdapter create(JsonMapper mapper, TypeToken typeToken) {
        boolean excluded = isAnonymousOrLocal(typeToken.rawType);
        boolean skipSerialize;
        if (!excluded) {
            applyStrategies(true);
            skipSerialize = false;
        } else {
            skipSerialize = true;
        }
        boolean skipDeserialize;
        if (!excluded) {
            applyStrategies(false);
            skipDeserialize = false;
        } else {
            skipDeserialize = true;
        }
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }
        // skipDeserialize goes into the adapter's skip flag, the one that read consults.
        return new DelegatingTypeAdapter(this, skipDeserialize, skipSerialize, mapper, typeToken);
    }

    public final void applyStrategies(boolean serialize) {
        Iterator iterator = (serialize ? serializationStrategies : deserializationStrategies).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.a_2.s(iterator.next());
            throw null;
        }
    }

    @Override
    public final Object clone() {
        try {
            return (ExclusionFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
