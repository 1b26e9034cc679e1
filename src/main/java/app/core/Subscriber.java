/*
 * Registers a ConfigReadyCallback for a given class; the method and interface are kept by
 * @KeepForSdk.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Subscriber {
    @KeepForSdk
    <T> void subscribe(Class<T> cls, ConfigReadyCallback<? super T> callback);
}
