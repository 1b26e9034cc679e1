/*
 * Exception that keeps the list of component definitions forming a dependency cycle, with a
 * message made of a fixed prefix followed by that list.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Arrays;
import java.util.List;

@KeepForSdk
public final class CircularDependencyException extends ExceptionBase
{
    private final List<ComponentDefinition<?>> dependencies;

    @KeepForSdk
    public CircularDependencyException(List<ComponentDefinition<?>> dependencies) {
        // Arrays.toString renders each definition through its own toString, so two entries A and B
        // give "Dependency cycle detected: [A, B]".
        super(new StringBuilder("Dependency cycle detected: ").append(Arrays.toString(dependencies.toArray())).toString());
        this.dependencies = dependencies;
    }
}
