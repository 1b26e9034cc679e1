/*
 * Gson adapter for values declared as plain Object. read builds a tree of lists, maps, strings,
 * doubles and booleans from any JSON value. write hands the value to the adapter for its runtime
 * class. FACTORY offers this adapter only when the requested raw type is exactly Object.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> createAdapter(Gson gson, TypeToken<T> type) {
            return type.rawType == Object.class ? (TypeAdapter<T>) new ObjectTypeAdapter(gson) : null;
        }
    };
    private final Gson gson;

    ObjectTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        final JsonToken token = in.peek();
        // Arrays and objects recurse into read, e.g. {"a":[1,true]} becomes a map whose key a
        // holds a list of 1.0 and true.
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;

            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;

            case STRING:
                return in.nextString();

            case NUMBER:
                // Every JSON number is read as a double, so 42 comes back as 42.0.
                return in.nextDouble();

            case BOOLEAN:
                return in.nextBoolean();

            case NULL:
                in.nextNull();
                return null;

            default:
                // Tokens that cannot start a value, such as END_ARRAY or NAME, raise
                // IllegalStateException.
                throw new IllegalStateException();
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        TypeAdapter typeAdapter = gson.getAdapter(TypeToken
                .get((Class) value.getClass()));
        // A value whose runtime class is plain Object would resolve to this adapter again and
        // recurse without end, so it is written as an object here instead.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.close(3,  5,  "}");
            return;
        }

        typeAdapter.write(out, value);

    }
}
