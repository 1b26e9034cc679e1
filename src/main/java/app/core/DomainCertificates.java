/*
 * Reads two properties assets, maps each domain to the certificate names listed for it, and turns
 * each name's Base64 text into an X.509 certificate. A domain's list is published before the next
 * domain is handled, so a failure part-way leaves the domains already handled loaded. Errors from
 * reading an asset or parsing a certificate are logged and stop the load; nothing is returned or
 * rethrown for them.
 */
package app.core;

import android.content.Context;
import android.util.Base64;

import es.telsania.mobile.android.lib.common.connection.http.TrustedServerCertificates;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the certificates trusted for each server domain from two asset files and publishes them
 * in {@link TrustedServerCertificates#certificates}.
 * <ul>
 * <li>domains file: {@code domain=name1,name2} (names of the certificates accepted for a domain)</li>
 * <li>values file: {@code name=<certificate in Base64, DER encoded>}</li>
 * </ul>
 */
final class DomainCertificates {

    private static final Logger logger = LoggerFactory.getLogger(DomainCertificates.class);

    private DomainCertificates() {
    }

    static void load(Context context, String domainsFile, String valuesFile) {
        try {
            // Both assets are read before any certificate is parsed. If either file cannot be
            // opened, nothing is published.
            Properties domains = read(context, domainsFile);
            Properties values = read(context, valuesFile);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (String domain : domains.stringPropertyNames()) {
                ArrayList<X509Certificate> list = new ArrayList<>();
                // The names are split on commas and trimmed before lookup. For example, "a, b"
                // looks up "a" and "b".
                for (String name : domains.getProperty(domain).split(",")) {
                    String value = values.getProperty(name.trim());
                    // A name with no entry in the values file is logged and skipped. The domain is
                    // still published, possibly with an empty list.
                    if (value == null) {
                        logger.warn("Certificado {} del dominio {} no encontrado", name, domain);
                        continue;
                    }
                    // The value is trimmed first, so spaces around the Base64 text do not reach
                    // the decoder.
                    byte[] der = Base64.decode(value.trim(), Base64.DEFAULT);
                    list.add((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der)));
                }
                // This runs once per domain, after all of its names are processed.
                TrustedServerCertificates.certificates.put(domain, list);
            }
        } catch (IOException | CertificateException e) {
            // A CertificateException from one bad value also ends the loop, so the remaining
            // domains are not loaded.
            logger.error("No se pudieron cargar los certificados de los dominios", e);
        }
    }

    /**
     * The stream is closed in the finally block whether load succeeds or throws. The IOException
     * still reaches load.
     */
    private static Properties read(Context context, String file) throws IOException {
        Properties properties = new Properties();
        InputStream in = context.getAssets().open(file);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return properties;
    }
}
