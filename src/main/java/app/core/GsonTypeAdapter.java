package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Holds the delegate and the declared type so that, when writing, the runtime type of the
 * value can override the declared one.
 */
final class GsonTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type type;

    GsonTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // Reading always uses the declared delegate, because no runtime type is known before
        // parsing.
        return delegate.read(in);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        Type runtimeType = getRuntimeTypeIfOverride(value, type);
        // Identity comparison: the type is overridden only when the value's class was substituted.
        if (runtimeType != type) {
            TypeAdapter runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            // A non-reflective runtime adapter always wins. A reflective one replaces only a
            // reflective delegate, so a custom declared adapter beats plain reflection.
            if (!(runtimeTypeAdapter instanceof ReflectionAdapters.ReflectiveAdapter)
                    || (delegate instanceof ReflectionAdapters.ReflectiveAdapter)) {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    /**
     * If value is not null and type is Object.class, a type variable or a class,
     * use the runtime type. Otherwise just return type.
     */
    private static Type getRuntimeTypeIfOverride(Object value, Type type) {
        if (value != null
                && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
            // Any Class counts, so a Number field holding an Integer is written with the Integer
            // adapter.
            type = value.getClass();
        }
        return type;
    }
}
