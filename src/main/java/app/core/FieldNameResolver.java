package app.core;

import java.lang.reflect.Field;

/**
 * Se utiliza para resolver los nombres de los campos.
 *
 */

public interface FieldNameResolver {

    /**
     * Dado un campo resuelve su nombre.
     * @param attribute El campo.
     * @return El nombre
     */
    String describe(Field attribute);
}
