/*
 * Records an interface class as a dependency; equality and hash code depend only on that class, so
 * two instances for the same class act as one key in a map or set.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public final class Dependency {
    final Class<?> anInterface;
    private int required;
    private int injectionType;

    public Dependency(Class<?> anInterface) {
        this.anInterface = Preconditions.checkNotNull(anInterface, "Null dependency anInterface.");
        this.required = 1;
        this.injectionType = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Dependency)) {
            return false;
        }
        // Compared by reference to the Class object; required and injectionType play no part in
        // equality.
        return this.anInterface == ((Dependency) obj).anInterface;
    }

    @Override
    public final int hashCode() {
        // Only the class hash varies here, which keeps the hash consistent with equals.
        return (((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ 1) * 1000003;
    }

    @Override
    public final String toString() {
        return "Dependency{anInterface=" + this.anInterface + ", required=" + true + ", direct=" + true + "}";
    }
}
