/*
 * Marks method parameters with a required string value and an optional flag that defaults to
 * false. Runtime retention lets both be read by reflection while the program runs.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParamAnnotation {
    boolean optional() default false;

    String value();
}
