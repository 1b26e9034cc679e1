/*
 * Wraps another TypeAdapter so that JSON nulls are handled here: write emits a null for a null
 * value, and read consumes a NULL token and returns null. All other values go to the delegate.
 */
package app.core;

import java.io.IOException;

public final class NullSafeTypeAdapter extends TypeAdapter {
    private TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        }
        else {
            delegate.write(out, value);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }
}
