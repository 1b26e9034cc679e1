/*
 * Interface for anything that yields a value of type T on request.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Supplier<T> {
    /**
     * Gets a result.
     */
    @KeepForSdk
    T get();
}
