/*
 * Contract for objects that expose an identifier string, which must not be null.
 */
package app.core;

import android.support.annotation.NonNull;

public interface Identifiable2 {
    @NonNull
	String getIdentifier();
}
