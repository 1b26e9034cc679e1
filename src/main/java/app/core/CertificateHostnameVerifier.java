package app.core;

import android.util.Log;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * This class is responsible to verify the host name matches the certificate
 * used for the https connection
 */
public class CertificateHostnameVerifier implements HostnameVerifier {

  private ArrayList<X509Certificate> trustedCertificates;
  private static boolean enabled = true;
  private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection
    .getDefaultHostnameVerifier();
  private static final String TAG = CertificateHostnameVerifier.class
    .getSimpleName();

  /**
   * Check hostname is the same as the certificate
   *
   * @param hostname
   *          Hostname
   * @param session
   *          SSL session
   */
  @Override
  public boolean verify(final String hostname, final SSLSession session) {
    return verifyHostname(hostname, session);
  }

  /**
   * Hostname checking
   *
   * @param hostname
   *          Hostname
   * @param session
   *          SSL session
   * @return verification result
   */
  private synchronized boolean verifyHostname(final String hostname, final SSLSession session) {

    if (!enabled) {
      return DEFAULT_VERIFIER.verify(hostname, session);
    }

    if (((ConfigProvider) null).getConfig().getRootCertificates() == null
      || ((ConfigProvider) null).getConfig().getRootCertificates()
        .isEmpty()) {
      return DEFAULT_VERIFIER.verify(hostname, session);
    }
    if (((ConfigProvider) null).getConfig()
      .getRegularExpressionsInDomains()) {
      String match = null;
      for (final String element : ((ConfigProvider) null).getConfig()
        .getRootCertificates().keySet()) {
        final Pattern pattern = Pattern.compile(element);
        if (pattern.matcher(hostname).matches()) {
          match = element;
          break;
        }
      }
      // Without a match no certificates are selected.
      trustedCertificates = null;
      if (match != null) {
        trustedCertificates = ((ConfigProvider) null).getConfig()
          .getRootCertificates().get(match);
      }
    } else {
      // Normal match
      trustedCertificates = ((ConfigProvider) null).getConfig()
        .getRootCertificates().get(hostname);
      if (trustedCertificates == null) {
        // With wildcard
        String wildMatch = null;
        for (final String element : ((ConfigProvider) null).getConfig()
          .getRootCertificates().keySet()) {
          if (element.startsWith("*") && hostname.endsWith(element.substring(1))) {
            wildMatch = element;
            break;
          }
        }
        if (wildMatch != null) {
          trustedCertificates = ((ConfigProvider) null).getConfig()
            .getRootCertificates().get(wildMatch);
        }
      }
    }
    // No certificates configured for this host. The platform check applies.
    if (trustedCertificates == null) {
      return DEFAULT_VERIFIER.verify(hostname, session);
    }
    Certificate[] certs = null;
    try {
      certs = session.getPeerCertificates();
    } catch (final SSLPeerUnverifiedException e) {
      Log.w(TAG, "SSL hostname verification failed", e);
    }
    if (!verifyDomain(hostname, certs)) {
      Log.e(TAG, "SSL hostname domain verification failed hostname: "
        + hostname);
      return false;
    }
    if (!verifyChain(certs)) {
      Log.e(TAG, "SSL hostname chain verification failed hostname: "
        + hostname);
      return false;
    }
    return true;
  }

  private boolean verifyChain(final Certificate[] certs) {

    if ((certs == null) || (certs.length == 0)) {
      return false;
    }

    int i = 0;
    final int length = certs.length;
    X509Certificate prevCert = (X509Certificate) certs[0]; // Get the certificate
    X509Certificate cert = prevCert;

    // Build the chain
    boolean end = false;
    while ((i < length) && !end) {
      boolean found = false;
      boolean verified = false;
      for (int j = 1; j < length; j++) {
        final X509Certificate tmpCert = (X509Certificate) certs[j];
        // Looks for the next certificate
        if (principalsMatch(tmpCert.getSubjectX500Principal(),
          cert.getIssuerX500Principal())) {
          found = true;
          try {
            // Verify it's the parent certificate
            cert.verify(tmpCert.getPublicKey());
          } catch (final Exception e) {
            Log.e(TAG, e.getMessage());
            continue;
          }
          verified = true;
          // And we store the chain
          final X509Certificate olderCert = prevCert;
          prevCert = cert;
          cert = tmpCert;
          final Boolean trusted = contains(cert.getSubjectX500Principal()
            .getName());

          if (!trusted || !principalsMatch(cert.getSubjectX500Principal(),
            cert.getIssuerX500Principal())) {
            // We still include this certificate and iterate.
            i++;
            break;
          }
          try {
            cert.verify(cert.getPublicKey());
            // End, we found a self-signed one in our trusted list.
            end = true;
          } catch (final Exception e) {
            // Silence is gold.
          }
          if (end) {
            i++;
            break;
          }
          // Not a valid root: undo the step and keep looking.
          cert = prevCert;
          prevCert = olderCert;
          found = false;
        }
      }
      if (!found) {
        prevCert = cert;
        break;
      }
      if (!verified) {
        return false;
      }
    }

    if (end) {

      for (final X509Certificate certs2EValidate : findCertificatesBySubject(
        trustedCertificates, cert.getSubjectX500Principal().getName())) {
        if (certs2EValidate.equals(cert)) {
          return true;
        }
      }
      return false;

    } else {
      final ArrayList<X509Certificate> certs2EValidate = findCertificatesBySubject(
        trustedCertificates, prevCert.getIssuerX500Principal().getName());
      if (!certs2EValidate.isEmpty()) {
        for (final X509Certificate element : certs2EValidate) {
          try {
            prevCert.verify(element.getPublicKey());
            return true;
          } catch (final Exception e) {
            // Silence is gold.
          }
        }
      } else {
        for (int k = 0; k < trustedCertificates.size(); k++) {
          try {
            prevCert.verify(trustedCertificates.get(k).getPublicKey());
            return true;
          } catch (final Exception e) {
            // Silence is gold.
          }
        }
      }

    }
    Log.e(TAG, "SSL hostname verification failed subject: "
      + ((X509Certificate) certs[0]).getSubjectX500Principal().getName()
      + "issuer: " + prevCert);
    return false;
  }

  /**
   * Domain is verified
   *
   * @param hostname
   *          Hostname
   * @param certs
   *          Certificates
   * @return Certificate validation result
   */
  private static boolean verifyDomain(final String hostname,
    final Certificate[] certs) {

    if (certs == null || certs.length == 0) {
      return false;
    }
    final X509Certificate cert = (X509Certificate) certs[0];

    // Look for hostname in the CN attribute
    String cn = null;
    for (final String element : cert.getSubjectDN().getName()
      .split("(?<!\\\\), *")) {
      if (element.startsWith("CN" + "=")) {
        cn = element.substring("CN".length() + 1);
        break;
      }
    }
    if (cn != null && cn.trim().equals(hostname)) {
      return true;
    }

    // Look for hostname in the subjectAltName ext.
    Collection altNames = null;
    try {
      altNames = cert.getSubjectAlternativeNames();
    } catch (final CertificateParsingException e) {
      Log.e(TAG, e.getMessage());
    }
    if (altNames != null) {
      for (final Iterator i = altNames.iterator(); i.hasNext();) {
        final List altName = (List) i.next();
        if (((Integer) altName.get(0)).intValue() == 2 // GeneralName.dNSName
          && matchDomain(hostname, (String) altName.get(1))) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Compares hostname and domain ignoring case
   *
   * @param hostname
   *          Hostname
   * @param domain
   *          Domain
   * @return matching result between both strings
   */
  private static boolean matchDomain(final String hostname, final String domain) {

    final String lcasedHost = hostname.toLowerCase();
    final String lcasedDomain = domain.toLowerCase();
    final StringTokenizer tokensHost = new StringTokenizer(lcasedHost, ".");
    final StringTokenizer tokensDomain = new StringTokenizer(lcasedDomain, ".");

    if (tokensHost.countTokens() != tokensDomain.countTokens()) {
      return false;
    }

    while (tokensHost.hasMoreTokens()) {
      final String host = tokensHost.nextToken();
      final String domainToken = tokensDomain.nextToken();
      // Compare domain section and host section
      if (!matchWildcard(host, domainToken)) {
        return false;
      }
    }
    return true;
  }

  /**
   * @param str
   *          Complete string
   * @param pattern
   *          Pattern to compare with string
   * @return whether the string matches the pattern
   */
  private static boolean matchWildcard(final String str, final String pattern) {

    int start;
    if ((start = pattern.indexOf("*")) == -1) {
      return str.equals(pattern);
    }
    // hard wildcard, let's cut down to see if it matches at all
    String newpat = pattern;
    String newstr = str;
    boolean firstRun = true;
    while (start != -1) {

      // Cut down the string up to the first occurrence of *.
      final String cut = newpat.substring(0, start);

      // Cut out of the pattern
      newpat = newpat.substring(start + 1);
      int pos;
      if (((pos = newstr.indexOf(cut)) == -1)
        || (firstRun && pos != 0)) {
        return false;
      } else {
        // Cut out what we just matched
        firstRun = false;
        newstr = newstr.substring(pos + cut.length());
      }
      start = newpat.indexOf("*");
    }
    return newstr.endsWith(newpat);
  }

  /**
   * Checks whether a trusted certificate has the given subject.
   */
  private Boolean contains(final String subject) {

    final X500Principal principal = new X500Principal(subject);
    for (int k = 0; k < trustedCertificates.size(); k++) {
      if (principalsMatch(trustedCertificates.get(k).getSubjectX500Principal(),
        principal)) {
        return Boolean.TRUE;
      }
    }
    return Boolean.FALSE;
  }

  private static Boolean principalsMatch(final X500Principal principal1,
    final X500Principal principal2) {

    final String[] tokensName1 = principal1.getName().split("(?<!\\\\), *");
    final Collection c1 = new ArrayList();
    for (int j = 0; j < tokensName1.length; j++) {
      final String[] tokenName = tokensName1[j].trim()
        .replaceAll("\\s+", " ").split(" *= *", 2);
      final String idc = tokenName[0].trim().toUpperCase();
      final String valueString = tokenName[1].trim().toLowerCase();
      c1.add(idc + "=" + valueString);
    }
    final String[] tokensName2 = principal2.getName().split("(?<!\\\\), *");
    final Collection c2 = new ArrayList();
    for (int j = 0; j < tokensName2.length; j++) {
      final String[] tokenName = tokensName2[j].trim()
        .replaceAll("\\s+", " ").split(" *= *", 2);
      final String idc = tokenName[0].trim().toUpperCase();
      final String valueString = tokenName[1].trim().toLowerCase();
      c2.add(idc + "=" + valueString);
    }
    if (c1.size() != c2.size()) {
      return false;
    }
    return c1.equals(c2);
  }

  /**
   * Finds certificates that match the string subject.
   *
   * @param trustedCertificates
   *          Certificate list where we search the subject
   * @param sSubject
   *          Subject principal string
   * @return Certificates list corresponding to the subject.
   */
  private static ArrayList<X509Certificate> findCertificatesBySubject(
    final ArrayList<X509Certificate> trustedCertificates,
    final String sSubject) {

    final X500Principal pSubject = new X500Principal(sSubject);
    final ArrayList<X509Certificate> resultCertificates = new ArrayList<X509Certificate>();
    for (int i = 0; i < trustedCertificates.size(); i++) {
      final X509Certificate cert = trustedCertificates.get(i);
      if (principalsMatch(cert.getSubjectX500Principal(), pSubject)) {
        resultCertificates.add(cert);
      }
    }
    return resultCertificates;
  }

}
