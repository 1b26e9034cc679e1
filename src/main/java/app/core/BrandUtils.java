package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Identifier of this installation as the servers see it: the brand and the kind of device,
 * followed by the Base64 SHA-1 digest (28 characters) of a random id made on first use and kept in
 * the app's preferences. Utils.hashToLong reads those last 28 characters.
 */
public final class BrandUtils {

    private static final String PREFERENCES = "brand_utils";
    private static final String KEY_INSTALLATION_ID = "installation_id";

    private BrandUtils() {
    }

    /**
     * @param brand      brand the app is published under
     * @param deviceType "phone" or "tablet"
     */
    public static synchronized String resolveBrand(Context context, String brand, String deviceType) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String installationId = preferences.getString(KEY_INSTALLATION_ID, null);
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_INSTALLATION_ID, installationId).apply();
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(installationId.getBytes(Charset.forName("UTF-8")));
            return brand + "-" + deviceType + "-" + Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
