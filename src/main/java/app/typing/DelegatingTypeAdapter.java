/*
 * Type adapter that either discards the JSON value or, on its first read, finds the adapter the
 * mapper would have picked had the exclusion factory not intercepted this type, then caches and
 * uses it.
 */
package app.typing;

import java.util.Iterator;
import java.util.List;

import json.JsonMapper;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import jsonstream.JsonReader;
import reflection.TypeToken;

public final class DelegatingTypeAdapter extends TypeAdapter {

    public TypeAdapter delegate;

    public final ExclusionFactory excluder;

    public final boolean skip;

    public final JsonMapper mapper;

    public final TypeToken typeToken;

    @Override
    public final Object read(JsonReader reader) {
        // Skip mode consumes the whole value, nested objects and arrays included, and yields null.
        if (this.skip) {
            reader.skipValue();
            return null;
        }
        TypeAdapter adapter = this.delegate;
        if (adapter == null) {
            boolean z = false;
            JsonMapper jsonMapper = this.mapper;
            Object skipPast = this.excluder;
            List list = jsonMapper.factories;
            // If this excluder is not registered in the mapper's factory list, the search starts
            // after the mapper's own excluder instead.
            if (!list.contains(skipPast)) {
                skipPast = jsonMapper.excluder;
            }
            Iterator it = list.iterator();
            // look up the next factory after skipPast that handles this type
            while (true) {
                if (!it.hasNext()) {
                    throw new IllegalArgumentException("GSON cannot serialize " + this.typeToken);
                }
                TypeAdapterFactory factory = (TypeAdapterFactory) it.next();
                // Factories up to and including skipPast are passed over; the first later factory
                // that returns a non-null adapter wins, and running out of factories means the
                // type is unsupported.
                if (z) {
                    adapter = factory.create(jsonMapper, this.typeToken);
                    if (adapter != null) {
                        // Caching the adapter means later reads skip this search.
                        this.delegate = adapter;
                        break;
                    }
                } else {
                    if (factory == skipPast) {
                        z = true;
                    }
                }
            }
        }
        return adapter.read(reader);
    }

    public DelegatingTypeAdapter(ExclusionFactory exclusionFactory, boolean z, boolean z2, JsonMapper mapper, TypeToken typeToken) {
        this.excluder = exclusionFactory;
        this.skip = z;
        this.mapper = mapper;
        this.typeToken = typeToken;
    }
}
