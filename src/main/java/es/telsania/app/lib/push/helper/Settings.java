/*
 * Holds the push registration flag, a UUID and a server token in memory and stores them in a
 * private SharedPreferences file, encrypting both the key names and the values with SimpleCrypto.
 * The constructor loads the stored values at once. Setters change only memory until save() writes
 * all three, and clear() empties the file and resets the fields. The AES key comes from
 * getDeviceToken, so stored data reads back only while ANDROID_ID and the serial stay the same.
 */
package es.telsania.app.lib.push.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

public class Settings {
	
	private static final String PREFS_NAME = "config_push";
	
	/**
	 * Defaults to false, so an instance with no stored data reports that the device is not
	 * registered.
	 */
	private Boolean _isDeviceRegisteredForPush = false;
	private String _UUIDForPush;
	private String _serverToken;
	private Context _context;
	
	public Settings(Context ctx) {
		this._context = ctx;
		load();
	}

	
	private void load() {

		SharedPreferences settings = null;
		settings = this._context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		if (settings != null) {
			// Key names are encrypted too, which works only because encrypt gives the same output
			// for the same text and seed. A missing or unreadable value decrypts to null, and
			// Boolean.parseBoolean(null) gives false.
			this._isDeviceRegisteredForPush = Boolean.parseBoolean(getAES(settings.getString(setAES("IsDeviceRegisteredForPush"), setAES("false"))));
			this._UUIDForPush = getAES(settings.getString(setAES("UUIDForPush"), null));
			this._serverToken = getAES(settings.getString(setAES("ServerToken"), null));
		}

	}
	
	
	public void save() {

		SharedPreferences settings = null;
		SharedPreferences.Editor editor = null;

		settings = this._context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		if (settings != null) {
			editor = settings.edit();
			editor.putString(setAES("IsDeviceRegisteredForPush"), setAES(Boolean.toString(this._isDeviceRegisteredForPush)));
			editor.putString(setAES("UUIDForPush"), setAES(this._UUIDForPush));
			editor.putString(setAES("ServerToken"), setAES(this._serverToken));
			// commit writes synchronously and blocks until the write finishes.
			editor.commit();
		}

	}
	
	public void clear() {

		SharedPreferences settings = null;
		SharedPreferences.Editor editor = null;

		settings = this._context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		if (settings != null) {
			editor = settings.edit();
			editor.clear();
			editor.commit();
			
			// The fields are reset only when the preferences object was obtained, which keeps
			// memory in step with the emptied file.
			this._isDeviceRegisteredForPush = false;
			this._UUIDForPush = null;
			this._serverToken = null;
		}

	}

	/**
	 * @return the _isDeviceRegisteredForPush
	 */
	public Boolean getRegistered() {
		return _isDeviceRegisteredForPush;
	}

	/**
	 * @param isDeviceRegisteredForPush the _isDeviceRegisteredForPush to set
	 */
	public void setRegistered(Boolean isDeviceRegisteredForPush) {
		this._isDeviceRegisteredForPush = isDeviceRegisteredForPush;
	}

	/**
	 * @return the _UUIDForPush
	 */
	public String getUUID() {
		return _UUIDForPush;
	}

	/**
	 * @param UUIDForPush the _UUIDForPush to set
	 */
	public void setUUID(String UUIDForPush) {
		this._UUIDForPush = UUIDForPush;
	}

	public String getServerToken() {
		return _serverToken;
	}

	public void setToken(String serverToken) {
		this._serverToken = serverToken;
	}
	
	private String getAES(String d) {
		String r = null;
		try {
			r = SimpleCrypto.decrypt(getDeviceToken(), d);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return r;
	}

	private String setAES(String d) {
		String r = null;
		try {
			r = SimpleCrypto.encrypt(getDeviceToken(), d);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return r;
	}

	public String getDeviceToken() {
		String devId = "";

		if (Build.SERIAL != null) {
			devId = Build.SERIAL;
		}

		// The key material is ANDROID_ID followed by the serial, hashed into a name-based UUID.
		String tokenId = android.provider.Settings.Secure.getString(this._context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID) + devId;
		UUID uuid = UUID.nameUUIDFromBytes(tokenId.getBytes());
		String uuidStr = uuid.toString();
		String buf = "";
		int length = uuidStr.length();
		int totalCount = 30; // 所需的数据总长度

		// UUID.toString() always gives 36 characters, so the string is cut to its first 30; with
		// the "01" prefix below the result has 32 characters, which as ASCII bytes make a 256-bit
		// AES key.
		if (length > totalCount) {
			buf = uuidStr.substring(0, totalCount);
		} else {
			StringBuilder sb = new StringBuilder(32);

			for (int i = 0; i < totalCount - length; i++) {
				sb.append('0');
			}

			buf = sb.append(uuidStr).toString();
		}

		buf = "01" + buf;
		return buf;
	}

}
