/*
 * Empty interface with no members; implementing it only tags a type.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Marker {}
