package app.core;

import java.nio.charset.Charset;

/**
 * Charset constants for reading HTTP bodies: UTF-8 is what a body is read as when its content type
 * names no charset.
 */
public final class CertificateUtil {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private CertificateUtil() {
    }
}
