/*
 * Bridges OkHttp's CookieJar to a java.net CookieHandler. saveFromResponse writes response cookies
 * into the handler as a Set-Cookie header. loadForRequest reads back the Cookie headers the
 * handler chooses for a URL and parses them into OkHttp cookies. With a null handler, nothing is
 * stored and requests carry no cookies.
 */
package app.core;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar of the push and login clients, kept over a java.net CookieHandler (the
 * application's CookieManager), so every client built over the same handler shares its cookies.
 */
public class RegistrationManager implements CookieJar {

    private final CookieHandler cookieHandler;

    public RegistrationManager(CookieHandler cookieHandler) {
        this.cookieHandler = cookieHandler;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookieHandler == null) return;
        List<String> cookieStrings = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Cookie.toString gives the Set-Cookie form with its attributes, so domain, path and
            // expiry reach the handler.
            cookieStrings.add(cookie.toString());
        }
        try {
            // I/O failures are printed and swallowed, so a cookie that cannot be stored is lost
            // without failing the response.
            cookieHandler.put(url.uri(), Collections.singletonMap("Set-Cookie", cookieStrings));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        if (cookieHandler == null) return cookies;
        Map<String, List<String>> headers;
        try {
            // The request headers passed in are empty, so the handler builds the Cookie header
            // from its own store for this URI.
            headers = cookieHandler.get(url.uri(), Collections.<String, List<String>>emptyMap());
        } catch (IOException e) {
            e.printStackTrace();
            return cookies;
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            // Any other header the handler returns is ignored.
            if (!"Cookie".equalsIgnoreCase(key) && !"Cookie2".equalsIgnoreCase(key)) continue;
            for (String header : entry.getValue()) {
                // A Cookie header holds "name=value" pairs separated by ';'.
                for (String pair : header.split(";")) {
                    String trimmed = pair.trim();
                    int equals = trimmed.indexOf('=');
                    // Skips pieces with no '=' or an empty name. For example, "sid=abc;
                    // theme=\"dark\"; flag" yields sid=abc and theme=dark and drops flag.
                    if (equals <= 0) continue;
                    String name = trimmed.substring(0, equals).trim();
                    String value = trimmed.substring(equals + 1).trim();
                    // Surrounding double quotes are stripped only when both are present and the
                    // value has at least two characters.
                    if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    // The header carries no attributes, so each cookie is rebuilt with the request
                    // host as its domain, and OkHttp's defaults apply to path and expiry.
                    cookies.add(new Cookie.Builder().name(name).value(value).domain(url.host()).build());
                }
            }
        }
        // The parsed list is read-only, while the early returns above hand back a modifiable empty
        // list.
        return Collections.unmodifiableList(cookies);
    }
}
