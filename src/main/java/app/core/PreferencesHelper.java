package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes single values of the app's default shared preferences.
 */
public final class PreferencesHelper {

    public enum PrefKey { STRING, BOOLEAN, INT, LONG }

    private PreferencesHelper() {
    }

    /**
     * The stored value as the given kind, or null when the key was never written.
     */
    public static Object get(Context context, String key, PrefKey kind) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (!preferences.contains(key)) {
            return null;
        }
        switch (kind) {
            case BOOLEAN:
                return preferences.getBoolean(key, false);
            case INT:
                return preferences.getInt(key, 0);
            case LONG:
                return preferences.getLong(key, 0L);
            default:
                return preferences.getString(key, null);
        }
    }

    public static void put(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }
}
