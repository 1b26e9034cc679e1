/*
 * Runtime-retained method annotation that names an API item and can mark it required and describe
 * it; @Documented puts it in generated Javadoc.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiSpec {
    String value();

    boolean isRequired() default false;

    String description() default "";
}
