/*
 * Empty marker interface, kept by @KeepForSdk; ComponentEntryPoints uses it as the key for
 * extra-dependency access.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface MarkerInterface {
}
