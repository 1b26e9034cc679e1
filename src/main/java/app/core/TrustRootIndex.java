/*
 * Finds the trusted CA certificate that issued a given certificate, or returns null. create()
 * prefers the trust manager's own findTrustAnchorByIssuerAndSignature method, reached by
 * reflection, and falls back to indexing the manager's accepted issuers by subject name. In the
 * fallback, a candidate counts only if the certificate's signature verifies with its public key.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

public abstract class TrustRootIndex {

    public abstract X509Certificate findTrustRoot(X509Certificate cert);

    /**
     * getDeclaredMethod finds only methods declared on the trust manager's own class, not
     * inherited ones, so a subclass falls back to the map index.
     */
    public static TrustRootIndex create(X509TrustManager trustManager) {
        try {
            Method method = trustManager.getClass().getDeclaredMethod(
                    "findTrustAnchorByIssuerAndSignature", X509Certificate.class);
            method.setAccessible(true);
            return new ReflectiveTrustRootIndex(trustManager, method);
        } catch (NoSuchMethodException e) {
            // Keystore implementation is not recognized. Extract the trusted certificates.
            X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
            return new MapTrustRootIndex(acceptedIssuers);
        }
    }

    static final class ReflectiveTrustRootIndex extends TrustRootIndex {
        private final Method findMethod;
        private final X509TrustManager trustManager;

        ReflectiveTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
            this.findMethod = findByIssuerAndSignatureMethod;
            this.trustManager = trustManager;
        }

        @Override
        public X509Certificate findTrustRoot(X509Certificate cert) {
            try {
                Object trustAnchor = findMethod.invoke(trustManager, cert);

                return trustAnchor != null
                        ? ((TrustAnchor)trustAnchor).getTrustedCert()
                        : null;

            } catch (IllegalAccessException e) {
                throw new AssertionError();

            } catch (InvocationTargetException e) {
                // Any exception thrown inside the trust manager's method is treated as no trust
                // root found.
                return null;
            }
        }
    }

    static final class MapTrustRootIndex extends TrustRootIndex {
        /**
         * Subjects map to lists because several CA certificates can share one name, for example a
         * reissued root with a new key.
         */
        private final Map<X500Principal, List<X509Certificate>> rootsByPrincipal = new LinkedHashMap<>();

        public MapTrustRootIndex(X509Certificate... caCerts) {
            for (X509Certificate caCert : caCerts) {
                X500Principal subject = caCert.getSubjectX500Principal();
                List<X509Certificate> subjectCerts = rootsByPrincipal.get(subject);

                if (subjectCerts == null) {
                    subjectCerts = new ArrayList<>(1);
                    rootsByPrincipal.put(subject, subjectCerts);
                }

                subjectCerts.add(caCert);
            }
        }

        @Override
        public X509Certificate findTrustRoot(X509Certificate cert) {
            // Candidates are keyed by issuer name; a name match alone is not enough, and the
            // signature check below picks the right key.
            X500Principal ca = cert.getIssuerX500Principal();
            List<X509Certificate> authorities = rootsByPrincipal.get(ca);

            if (authorities == null) {
                return null;
            }

            for (X509Certificate authority : authorities) {
                PublicKey publicKey = authority.getPublicKey();

                try {
                    // Any failure, such as a wrong key or an unsupported algorithm, moves on to
                    // the next candidate; null follows when none verifies.
                    cert.verify(publicKey);
                    return authority;

                } catch (Exception ignored) {}
            }

            return null;
        }
    }
}
