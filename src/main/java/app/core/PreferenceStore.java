/*
 * Base for stores backed by a private SharedPreferences file whose name the subclass passes in.
 * putValue writes one key synchronously and picks the typed setter from the value's runtime class.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public abstract class PreferenceStore {
    protected final SharedPreferences preferences;
    private final Context context;

    protected PreferenceStore(Application application, String str) {
        this.context = application;
        this.preferences = this.context.getSharedPreferences(str, Context.MODE_PRIVATE);
    }

    protected final <T extends Object> void putValue(String str, T value) {
        SharedPreferences.Editor edit = preferences.edit();
        // A null value removes the key rather than storing anything.
        if (value == null) {
            edit.remove(str);
        } else if (value instanceof Boolean) {
            edit.putBoolean(str, (Boolean) value);
        } else if (value instanceof Integer) {
            edit.putInt(str, (Integer) value);
        } else if (value instanceof Long) {
            edit.putLong(str, (Long) value);
        } else if (value instanceof Float) {
            edit.putFloat(str, (Float) value);
        } else if (value instanceof String) {
            edit.putString(str, (String) value);
        } else if (value instanceof Set) {
            // The set is passed unchecked to putStringSet, so it is expected to hold strings.
            edit.putStringSet(str, (Set) value);
        } else {
            edit.putString(str, value.toString());
        }
        // commit writes before returning, so the value is persisted by the time putValue ends.
        edit.commit();
    }

    protected abstract void initialize();
}
