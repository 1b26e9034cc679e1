package core;

import android.content.Context;

/**
 * Resolves a text the SSO screens show: a string resource named by the value (the value itself
 * when there is none), with a relative link ("/...") made absolute on the service base URL.
 */
public final class StringResolver {

    private StringResolver() {
    }

    public static String resolve(Context context, String baseUrl, String value) {
        if (value == null) {
            return null;
        }
        String text = value;
        int id = context.getResources().getIdentifier(value, "string", context.getPackageName());
        if (id != 0) {
            text = context.getString(id);
        }
        if (text.startsWith("/") && baseUrl != null) {
            text = (baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl) + text;
        }
        return text;
    }
}
