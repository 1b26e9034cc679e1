/*
 * Annotation for fields and types that holds a single double weight and is kept at run time, so it
 * can be read through reflection.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD,ElementType.TYPE})
public abstract @interface Ratio {
	abstract double weight();	
}
