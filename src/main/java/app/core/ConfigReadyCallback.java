/*
 * Callback interface whose single method, onComplete, signals completion without passing any
 * value.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ConfigReadyCallback<T> {
    @KeepForSdk
    void onComplete();
}
