/*
 * Checks HTTPS hostnames in two stages: the platform default verifier, when one exists, must
 * accept the session, and then checkPins applies certificate pinning. Pinning picks a stored chain
 * from PinnedCertificates.pins by matching each regex key against the hostname, and it accepts
 * hosts with no matching key or when the pin map is empty. For a pinned host, the leaf certificate
 * must name the host in its CN or in a DNS alternative name. The peer chain must also reach a
 * self-signed root equal to a pinned certificate, or end in a certificate signed by a pinned key.
 * The chain chosen for the current call is kept in a field, so checkPins is synchronized.
 */
package app.core;

import android.util.Log;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Classe de verificación del nombre de dominio en las conexiones SSL. Además de verificar el nombre de dominio y la cadena de certificados (si existe) del servidor de SSL, por defecto se aplica la validación estricta de
 * certificados (certificate pinning) a todos los dominios registrados en la clase PinnedCertificates.
 */

public final class PinningHostnameVerifier implements HostnameVerifier {

	private static final String tag = CertificateHostnameVerifier.class.getSimpleName();
	/**
	 * Taken from HttpsURLConnection when the object is built; when it is null, only the pin check
	 * is applied.
	 */
	private HostnameVerifier defaultVerifier = null;
	private static boolean enabled = true;
	/**
	 * Pinned certificates chosen for the hostname of the call in progress; it is reset at the
	 * start of each checkPins call.
	 */
	private ArrayList<X509Certificate> pinnedChain = null;

	public PinningHostnameVerifier() {
		defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
	}

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		// Se verifica el nombre del dominio (y la cadena de certifiados si existe)
		if (defaultVerifier != null) {
			// Because of short-circuit evaluation, the pin check runs only when the default
			// verifier has already accepted the session.
			return defaultVerifier.verify(hostname, session) && checkPins(hostname, session);
		} else {
			return checkPins(hostname, session);
		}
	}

	/**
	 * Synchronized because it writes pinnedChain, which verifyChain then reads; two unsynchronized
	 * calls for different hosts could check one host against the other's pins.
	 */
	private synchronized boolean checkPins(String hostname, SSLSession session) {
		if (!enabled) {
			return true;
		}

		// Si no hay certificado guardado para evaluar devolvemos ok
		if (PinnedCertificates.pins == null || PinnedCertificates.pins.isEmpty()) {
			return true;
		}

		// Se busca el certificado a evaluar para el dominio
		this.pinnedChain = null;
		map:
		{
			if (this.pinnedChain == null) {
				// Keys are regular expressions that must match the whole hostname, and the first
				// match in the map's iteration order wins; for example, the key ".*\.example\.com"
				// matches "api.example.com".
				for (String domain : PinnedCertificates.pins.keySet()) {
					Pattern domainPattern = Pattern.compile(domain);
					Matcher matcher = domainPattern.matcher(hostname);
					if (matcher.matches()) {
						this.pinnedChain = PinnedCertificates.pins.get(domain);
						break map;
					}
				}
			}
		}

		// Si no hay certificado guardado para evaluar devolvemos ok
		if (this.pinnedChain == null) {
			return true;
		}

		Certificate[] certificates = null;
		try {

			certificates = session.getPeerCertificates();
		} catch (SSLPeerUnverifiedException e) {

			// On failure, certificates stays null, and verifyHostname then rejects the connection.
			Log.w(tag, "SSL hostname verification failed", e);
		}

		// Se verifica el nombre del dominio
		if (!verifyHostname(hostname, certificates)) {

			Log.e(tag, "SSL hostname domain verification failed hostname: " + hostname + "certificate: " + certificates);
			return false;
		}

		// Se verifica la cadena de certificados
		if (!verifyChain(certificates)) {

			Log.e(tag, "SSL hostname chain verification failed hostname: " + hostname + "certificate: " + certificates);
			return false;
		}

		return true;
	}

	/**
	 * Walks up the chain from the leaf. On each pass, it searches entries 1 onward for the
	 * certificate whose subject equals the current certificate's issuer, and it checks the current
	 * signature with that certificate's key. The walk stops when no issuer is found or when it
	 * reaches a self-signed certificate whose subject is pinned. step caps the number of passes at
	 * the chain length.
	 */
	private boolean verifyChain(Certificate[] chain) {
		if (chain != null && chain.length != 0) {

			// ------------------------------------------------------------------------------------
			// Se verifica que la cadena de la conexión contiene certificados guardados con fines de pinning

			int len = chain.length;
			int step = 0;
			// Último certificado hijo validado; al terminar, el que se comprueba contra los guardados
			X509Certificate cert = (X509Certificate) chain[0];
			// Certificado cuyo emisor se busca en la cadena
			X509Certificate current = cert;
			boolean verifiedRoot = false;

			while (step < len) {
				boolean verifiedSubject = false;
				boolean verifiedSignature = false;
				if (verifiedRoot) {
					break;
				}

				for (int x = 1; x < len; x++) {
					X509Certificate issuerCert = (X509Certificate) chain[x];

					// An issuer whose subject matches but whose key fails the signature check is
					// skipped; if no later entry verifies, verifiedSignature stays false and the
					// whole chain is rejected.
					if (sameSubject(issuerCert.getSubjectX500Principal(), current.getIssuerX500Principal())) {

						verifiedSubject = true;
						try {
							current.verify(issuerCert.getPublicKey());
						} catch (Exception e) {
							Log.e(tag, e.getMessage());
							continue;
						}
						verifiedSignature = true;

						X509Certificate previousCert = cert;
						cert = current;
						current = issuerCert;

						ArrayList<X509Certificate> x509Chain = this.pinnedChain;
						// Se busca el certificado entre los guardados
						X500Principal principal = new X500Principal(current.getSubjectX500Principal().getName());
						Boolean exist = false;

						for (int j = 0; j < x509Chain.size(); j++) {
							if (sameSubject(x509Chain.get(j).getSubjectX500Principal(), principal)) {
								exist = true;
								break;
							}
						}

						// Reaching an issuer that is not pinned or not self-issued ends this pass,
						// and the walk then continues from that issuer.
						if (!exist || !sameSubject(current.getSubjectX500Principal(), current.getIssuerX500Principal())) {
							step++;
							break;
						}

						// Si es autofirmado terminamos la busqueda
						try {
							current.verify(current.getPublicKey());
							verifiedRoot = true;
						} catch (Exception ignore) {
							// Ignore
						}
						if (verifiedRoot) {
							step++;
							break;
						}

						// A pinned, self-issued certificate that fails its own signature check is
						// backed out, and the search goes on with the next entry in the chain.
						current = cert;
						cert = previousCert;
						verifiedSubject = false;
					}
				}

				if (!verifiedSubject) {
					cert = current;
					break;
				}
				if (!verifiedSignature) {
					// La cadena no es válida
					return false;
				}
			}

			if (verifiedRoot) {

				// Si el certificado raíz y el almacenado coinciden se acepta
				ArrayList<X509Certificate> pinnedCertificates = findCertificates(this.pinnedChain, current.getSubjectX500Principal().getName());
				for (X509Certificate certificate: pinnedCertificates) {

					if (certificate.equals(current)) {

						return true;
					}
				}
				return false;
			}

			// Si alguno de los certificados almacenados verifica la firma se acepta la cadena
			Boolean verified = false;

			// Without a root, it tries the pinned certificates whose subject equals cert's issuer,
			// and falls back to every pinned certificate only when none has that subject. It
			// accepts the chain if any of these keys verifies cert's signature.
			ArrayList<X509Certificate> pinnedCertificates = findCertificates(this.pinnedChain, cert.getIssuerX500Principal().getName());
			if (!pinnedCertificates.isEmpty()) {

				for (X509Certificate pinnedCertificate : pinnedCertificates) {

					try {
						cert.verify(pinnedCertificate.getPublicKey());
						verified = true;
						break;
					} catch (Exception ignore) {
						// Ignore
					}
				}
			} else {
				// Se prueba con todos los certificados guardados
				for (int i = 0; i < this.pinnedChain.size(); i++) {

					X509Certificate pinnedCertificate = this.pinnedChain.get(i);

					try {
						cert.verify(pinnedCertificate.getPublicKey());
						verified = true;
						break;
					} catch (Exception ignore) {
						// Ignore
					}
				}
			}

			if (verified) {

				return true;
			}

			Log.e(tag, "SSL hostname verification failed subject: " + ((X509Certificate) chain[0]).getSubjectX500Principal().getName() + "certificate: " + cert);
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Compares the first CN in the leaf's subject DN exactly, case included, with the hostname. It
	 * then tries each subject alternative name of type 2, the dNSName entries, with wildcard
	 * matching. A null or empty chain returns false.
	 */
	private static boolean verifyHostname(String hostname, Certificate[] chain) {
		if (chain != null && chain.length != 0) {
			X509Certificate cert = (X509Certificate) chain[0];

			String subjectDN = cert.getSubjectDN().getName();
			String cn = null;

			// Splits on commas not preceded by a backslash, together with any spaces after them,
			// so escaped commas inside a value stay in that value.
			String[] rdns = subjectDN.split("(?<!\\\\), *");
			for (String rdn : rdns) {
				if (rdn.startsWith(("CN" + "="))) {
					cn = rdn.substring("CN".length() + 1);
					break;
				}
			}
			if (cn != null && cn.trim().equals(hostname)) {
				return true;
			}

			int subjectAlt = 2;
			Collection<List<?>> identities = null;
			try {
				identities = cert.getSubjectAlternativeNames();
			} catch (CertificateParsingException e) {
				Log.e(tag, e.getMessage());
			}
			if (identities != null) {
				for (List<?> identity : identities) {
					int type = (Integer) identity.get(0);
					if (type == subjectAlt) {
						String subjectAltStr = (String) identity.get(1);
						if (matchesDomain(hostname, subjectAltStr)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Both names are lowercased, and they must have the same number of dot-separated labels, so
	 * "*.example.com" matches "a.example.com" but not "b.a.example.com" or "example.com".
	 */
	private static boolean matchesDomain(String hostname, String domain) {
		hostname = hostname.toLowerCase();
		domain = domain.toLowerCase();
		StringTokenizer hostnameToken = new StringTokenizer(hostname, ".");
		StringTokenizer domainToken = new StringTokenizer(domain, ".");
		if (hostnameToken.countTokens() != domainToken.countTokens()) {
			return false;
		}
		while (hostnameToken.hasMoreTokens()) {
			String tokenHost = hostnameToken.nextToken();
			String tokenDomain = domainToken.nextToken();
			if (!matchesWildcard(tokenHost, tokenDomain)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks one label against a pattern in which each "*" matches any run of characters. The text
	 * before the first "*" must be a prefix of the hostname label, the text between stars must
	 * appear in order, and the text after the last "*" must end the label. For example, "api"
	 * matches "a*" because the prefix is "a" and the rest "pi" ends with "". "xab" does not match
	 * "ab*", because "ab" is found at index 1, not at index 0.
	 */
	private static boolean matchesWildcard(String hostname, String wildcard) {
		int index = wildcard.indexOf("*");
		if (index == -1) {
			return hostname.equals(wildcard);
		}
		boolean match = true;
		String part;
		while (index != -1) {
			part = wildcard.substring(0, index);
			wildcard = wildcard.substring(index + 1);
			index = hostname.indexOf(part);
			if (index == -1 || (match && index != 0)) {
				return false;
			}
			match = false;
			hostname = hostname.substring(index + part.length());
			index = wildcard.indexOf("*");
		}
		return hostname.endsWith(wildcard);
	}

	/**
	 * Normalizes each RDN before the ordered comparison: runs of whitespace become one space,
	 * spaces around the first "=" are dropped, the attribute name is uppercased and the value
	 * lowercased. For example, "CN = Foo  Bar, O=X" becomes ["CN=foo bar", "O=x"].
	 */
	private static Boolean sameSubject(X500Principal source, X500Principal target) {
		String sourceDN = source.getName();
		String species = "(?<!\\\\), *";
		String[] splitSource = sourceDN.split(species);
		String trimstr = "\\s+";
		String sourr = " *= *";
		int i;

		ArrayList<String> dnSource = new ArrayList<String>();
		for (i = 0; i < splitSource.length; i++) {
			String value = splitSource[i].trim().replaceAll(trimstr, " ");
			String[] item = value.split(sourr, 2);
			String name = item[0].trim().toUpperCase();
			value = item[1].trim().toLowerCase();
			String add = name + "=" + value;
			dnSource.add(add);
		}

		String targetDN = target.getName();
		String[] splitTarget = targetDN.split(species);

		ArrayList<String> dnTarget = new ArrayList<String>();
		for (i = 0; i < splitTarget.length; i++) {
			String value = splitTarget[i].trim().replaceAll(trimstr, " ");
			String[] item = value.split(sourr, 2);
			String name = item[0].trim().toUpperCase();
			value = item[1].trim().toLowerCase();
			String add = name + "=" + value;
			dnTarget.add(add);
		}

		if (dnSource.size() != dnTarget.size()) {
			return false;
		}

		Boolean result = dnSource.equals(dnTarget);
		return result;
	}

	/**
	 * Returns, in their original order, the stored certificates whose subject equals subjectDN
	 * under sameSubject's normalization; the list is empty when none match.
	 */
	private static ArrayList<X509Certificate> findCertificates(ArrayList<X509Certificate> source, String subjectDN) {
		int i;
		X509Certificate cert;
		X500Principal dnsubject = new X500Principal(subjectDN);
		ArrayList<X509Certificate> result = new ArrayList<>();

		for (i = 0; i < source.size(); i++) {
			cert = source.get(i);
			if (sameSubject(cert.getSubjectX500Principal(), dnsubject)) {
				result.add(cert);
			}
		}
		return result;
	}
}
