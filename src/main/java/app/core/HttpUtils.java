/*
 * Static helpers for HTTP responses: content-length parsing, body detection, cookie saving and
 * clamped integer parsing. A per-instance cache maps DigestKey values to SHA-256 hex digests, and
 * only cacheKey uses that instance state.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class HttpUtils {
    /**
     * Every access to this map is guarded by synchronizing on it.
     */
    private final LruCache<DigestKey, String> cache = new LruCache<>(1000);

    public static long getContentLength(HttpHeaders httpHeaders) {
        return parseContentLength(httpHeaders.get("Content-Length"));
    }

    /**
     * Returns -1 for a missing or non-numeric value, so -1 means unknown length. For example,
     * "512" gives 512 and "abc" gives -1.
     */
    static long parseContentLength(String headerContentLength) {
        if (headerContentLength == null) {
            return -1;
        }
        try {
            return Long.parseLong(headerContentLength);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static void dispatchHeaders(CookieStorage cookieJar, RequestUrl httpUrl, HttpHeaders httpHeaders) {
        // Skips parsing entirely when the jar is the NO_COOKIES sentinel, and saves only when at
        // least one cookie was parsed.
        if (cookieJar != CookieStorage.NO_COOKIES) {
            List<StoredCookie> cookies = StoredCookie.parseAll(httpUrl, httpHeaders);
            if (!cookies.isEmpty()) {
                cookieJar.saveFromResponse(httpUrl, cookies);
            }
        }
    }

    public static boolean hasBody(ResponseBody response) {
        // HEAD responses report no body, whatever their headers say.
        if (response.request.method.equals("HEAD")) {
            return false;
        }
        int responseCode = response.code;
        // Any code outside 1xx that is not 204 or 304 has a body, so 200 or 404 returns true here.
        if ((responseCode < 100 || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
            return true;
        }
        // For 1xx, 204 and 304, a body is still assumed when a valid Content-Length or chunked
        // encoding is declared. A 204 with neither returns false.
        if (parseContentLength(response.headers.get("Content-Length")) != -1 || "chunked".equalsIgnoreCase(response.headers.get("Transfer-Encoding"))) {
            return true;
        }
        return false;
    }

    /**
     * Clamps to the non-negative int range: "3000000000" gives Integer.MAX_VALUE and "-5" gives 0.
     * Null or "abc" give defaultValue, because parsing throws NumberFormatException.
     */
    public static int parseIntOrDefault(String value, int defaultValue) {
        try {
            long parsedValue = Long.parseLong(value);
            if (parsedValue > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            if (parsedValue < 0) {
                return 0;
            }
            return (int) parsedValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public final String cacheKey(DigestKey request) {
        String digestString = null;
        // The lock is released while hashing, so two callers with the same uncached key may both
        // compute the digest before one of them stores it.
        synchronized (this.cache) {
            digestString = this.cache.map.get(request);
        }
        if (digestString == null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                request.updateDigest(messageDigest);
                digestString = HexUtils.toHexString(messageDigest.digest());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            synchronized (this.cache) {
                this.cache.put(request, digestString);
            }
        }
        return digestString;
    }
}
