package app.core;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Rebuilds the peer chain from the leaf up to a trust root, keeping only certificates that sign
 * the one before them.
 */
public final class BasicCertificateChainCleaner extends CertificateChainCleaner {
  private final TrustRootIndex trustRootIndex;

  public BasicCertificateChainCleaner(TrustRootIndex trustRootIndex) {
    this.trustRootIndex = trustRootIndex;
  }

  @Override public List<Certificate> cleanCertificateChain(List<Certificate> chain, String hostname)
      throws SSLPeerUnverifiedException {
    // Works on a copy, so removing used issuers never changes the caller's list.
    Deque<Certificate> queue = new ArrayDeque<>(chain);
    List<Certificate> result = new ArrayList<>();
    // The first entry is taken as the leaf. An empty chain throws NoSuchElementException here.
    result.add(queue.removeFirst());
    boolean foundTrustedCertificate = false;

    followIssuerChain:
    for (int c = 0; c < 9; c++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

      // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to the
      // end of the chain unless it's the only certificate in the chain.
      X509Certificate trustedCert = trustRootIndex.findTrustRoot(toVerify);
      if (trustedCert != null) {
        if (result.size() > 1 || !toVerify.equals(trustedCert)) {
          result.add(trustedCert);
        }
        // A trusted cert that signs itself is a root, so the walk ends here.
        if (verifySignedBy(trustedCert, trustedCert)) {
          return result; // The self-signed cert is a root CA. We're done.
        }
        // The trusted cert is not self-signed, so keep climbing; reaching the end later still
        // counts as success.
        foundTrustedCertificate = true;
        continue;
      }

      // Search for a certificate in the chain that signed this cert.
      for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
        X509Certificate signingCert = (X509Certificate) i.next();
        if (verifySignedBy(toVerify, signingCert)) {
          // Removed so the same certificate is never appended twice.
          i.remove();
          result.add(signingCert);
          continue followIssuerChain;
        }
      }

      // We've reached the end of the chain we were given, and of all certs we know and trust.
      if (foundTrustedCertificate) {
        return result;
      }

      // No trusted certificate was found for this chain.
      throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
    }

    throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
  }

  /**
   * Returns true if {@code other} signed {@code firstCertificate}.
   */
  private static boolean verifySignedBy(X509Certificate firstCertificate,
      X509Certificate other) {
    // The cheap name comparison runs before the costly signature check.
    if (!firstCertificate.getIssuerDN().equals(other.getSubjectDN())) {
      return false;
    }
    try {
      PublicKey otherKey = other.getPublicKey();
      firstCertificate.verify(otherKey);
      return true;
    } catch (GeneralSecurityException e) {
      return false;
    }
  }
}
