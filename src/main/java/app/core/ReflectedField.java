/*
 * Wraps a reflective Field and rejects null when it is constructed.
 */
package app.core;

import java.lang.reflect.Field;

public final class ReflectedField {
    private final Field field;

    public ReflectedField(Field field) {
        if (field == null) {
            throw new NullPointerException();
        }
        this.field = field;
    }
}
