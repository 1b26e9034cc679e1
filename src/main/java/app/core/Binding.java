/*
 * Runtime-retained annotation for types and fields that names a class in type() and has an enabled
 * flag, true by default.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Binding {
    Class<?> type();
    boolean enabled() default true;
}
