// Stand-in for com.google.android.gms.iid.InstanceID (play-services-iid, not served by any
// registry here). Only the members the app calls: getInstance and getToken. The token is made on
// the device (no Google server is reached) and kept in the app's preferences, so it stays the
// same for the same sender and scope until the app's data is cleared.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private static final String PREFS = "com.google.android.gms.iid.stub";

    private static InstanceID instance;

    private final Context context;

    private InstanceID(Context context) {
        this.context = context;
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        if (authorizedEntity == null || scope == null) {
            throw new IOException("INVALID_PARAMETERS");
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = authorizedEntity + "|" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, token).commit();
        }
        return token;
    }
}
