package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Set;
import java.util.UUID;

public abstract class SettingsBase {

    private final Context _context;

    /**
     * Shared with subclasses, which read values directly with their own defaults.
     */
    public final SharedPreferences _preferences;


    /**
     * We create the instance of the preferences file.
     *
     * @param preferencesFile Name of the preferences file. Has to be unique in the application.
     */
    public SettingsBase(Application context, String preferencesFile) {
        _context = context;
        _preferences = context.getSharedPreferences(preferencesFile, Context.MODE_PRIVATE);
    }


    /**
     * Reads the configuration from the preferences file.
     */
    protected abstract void load();


    /**
     * Set a concrete value for the specified key.
     */
    @SuppressWarnings("unchecked")
    public <T> void set(String key, T value) {
        // Each call opens its own editor and writes a single key.
        SharedPreferences.Editor preferences_editor = _preferences.edit();

        // Null removes the key, so later reads fall back to the caller's default. The Set cast is
        // unchecked, so its elements must be Strings. Other types are stored via toString and can
        // only be read back as strings.
        if (value == null)
            preferences_editor.remove(key);
        else if (value instanceof Boolean)
            preferences_editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer)
            preferences_editor.putInt(key, (Integer) value);
        else if (value instanceof Long)
            preferences_editor.putLong(key, (Long) value);
        else if (value instanceof Float)
            preferences_editor.putFloat(key, (Float) value);
        else if (value instanceof String)
            preferences_editor.putString(key, (String) value);
        else if (value instanceof Set)
            preferences_editor.putStringSet(key, (Set<String>) value);
        else
            preferences_editor.putString(key, value.toString());

        // commit writes synchronously and blocks the calling thread until it is done.
        preferences_editor.commit();
    }


    /**
     * Set a crypted value for the specified key.
     *
     * @param value A toString implementation is assumed.
     */
    protected <T> void setCrypt(String key, T value) {
        set(key, SimpleCrypto.encrypt(getDeviceToken(), value.toString()));
    }


    /**
     * Get a crypted value associated to a key.
     */
    protected String getCrypt(String key, String defaultValue) {
        String strEncrypt = _preferences.getString(key, null);

        // The default is returned only when the key is absent. A stored value that fails to
        // decrypt yields null.
        if (strEncrypt != null)
            return SimpleCrypto.decrypt(getDeviceToken(), strEncrypt);

        return defaultValue;
    }


    /**
     * Retrieve the unique device id.
     *
     * @return Obtained from device serial and Android id
     */
    protected String getDeviceToken() {
        // A null serial counts as empty text.
        String realSerialNumber = (Build.SERIAL != null) ? Build.SERIAL : "";
        String androidId = android.provider.Settings.Secure.getString(_context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // This is a name-based MD5 UUID, so the same id and serial always give the same token. Its
        // text form is 36 characters, so the first branch keeps the first 30.
        String md5Uuid = UUID.nameUUIDFromBytes(
                ((androidId + realSerialNumber).getBytes())).toString();

        String fixedLengthUUID;
        int textLength;

        if ((textLength = md5Uuid.length()) > 30) {
            fixedLengthUUID = md5Uuid.substring(0, 30);
        } else {
            StringBuilder tokenBuilder = new StringBuilder(32);

            // Shorter text is left-padded with zeros up to 30 characters.
            for (int i = 0; i < 30 - textLength; ++i) {
                tokenBuilder.append('0');
            }

            tokenBuilder.append(md5Uuid);

            fixedLengthUUID = tokenBuilder.toString();
        }

        // The result is always 32 characters, which as ASCII gives 32 key bytes for SimpleCrypto.
        return "01" + fixedLengthUUID;
    }
}
