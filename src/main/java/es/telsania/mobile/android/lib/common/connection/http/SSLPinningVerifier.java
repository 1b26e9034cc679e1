package es.telsania.mobile.android.lib.common.connection.http;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;

import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSLPinningVerifier implements HostnameVerifier
{
	private final Logger	_logger	= LoggerFactory.getLogger(this.getClass());

	/** Default hostname verifyer. */
	HostnameVerifier	_defDefaultHostnameVerifier;

	/** Crash logger. */
	CrashLogger			_crashLogger;

	public SSLPinningVerifier(CrashLogger crashLogger)
	{
		this._crashLogger = crashLogger;
		this._defDefaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.net.ssl.HostnameVerifier#verify(java.lang.String,
	 * javax.net.ssl.SSLSession)
	 */
	@Override
	public boolean verify(String hostname, SSLSession sslSession)
	{
		if (this._defDefaultHostnameVerifier != null)
		{
			if (!this._defDefaultHostnameVerifier.verify(hostname, sslSession))
			{
				final SSLException sslException = new SSLException(decodeString(0, 60, '\u89da').intern() + hostname);
				this._crashLogger.logException(sslException);
				return false;
			}
		} // fin if defDefaultHostnameVerifier

		return verifyCaixaCertificateChain(hostname, sslSession);
	}

	/**
	 * Método para realizar la validación *propia* del dominio y de la cadena de
	 * certificación. Synchronized: rootCertificates is shared by the connections of one client.
	 */
	private synchronized boolean verifyCaixaCertificateChain(String hostname, SSLSession sslSession)
	{
		boolean verified = false;

		if (TrustedServerCertificates.certificates != null && !TrustedServerCertificates.certificates.isEmpty())
		{
			// recorre los pares regex:lista_de_certificados
			rootCertificates = null;
			for (String regExp : TrustedServerCertificates.certificates.keySet())
			{
				final Pattern pattern = Pattern.compile(regExp);
				final Matcher m = pattern.matcher(hostname);
				if (m.matches())
				{
					rootCertificates = TrustedServerCertificates.certificates.get(regExp);
					break;
				}
			}

			if (rootCertificates != null)
			{
				Certificate[] peerCertificates = null;
				try
				{
					peerCertificates = sslSession.getPeerCertificates();
				}
				catch (SSLPeerUnverifiedException e)
				{
					this._logger.trace(decodeString(95, 32, '\0').intern(), e);
				}

				if (!checkDomainInCertificate(hostname, peerCertificates))
				{
					final SSLException sslException = new SSLException(decodeString(127, 52, '\u2180').intern() + hostname);
					this._crashLogger.logException(sslException);
					this._logger.warn(decodeString(179, 39, '\u8725').intern(), decodeString(218, 10, '\0').intern() + hostname + decodeString(228, 13, '\uf0f2').intern() + peerCertificates);
					verified = false;
				}
				else
				{
					if (!checkCertificateChain(peerCertificates))
					{
						final SSLException sslException = new SSLException(decodeString(241, 69, '\0').intern() + hostname);
						this._crashLogger.logException(sslException);
						this._logger.warn(decodeString(310, 38, '\0').intern(), decodeString(218, 10, '\0').intern() + hostname + decodeString(228, 13, '\uf0f2').intern()
								+ peerCertificates);
						verified = false;
					}
					else
						verified = true;
				}

			}
			else
			{
				// sin certificados fijados para el hostname no se aplica la
				// validación propia
				verified = true;
			}
		}
		else
		{
			final SSLException sslException = new SSLException(decodeString(60, 35, '\0').intern() + hostname);
			this._crashLogger.logException(sslException);
			verified = false;
		}
		return verified;
	}

	ArrayList<X509Certificate>	rootCertificates	= null;

	/**
	 * Verifier each certificates chain.
	 */
	private boolean checkCertificateChain(Certificate[] certificates)
	{

		// establish chain from the first to the last

		boolean compliance = false;
		if (certificates == null || certificates.length == 0)
			return false;
		X509Certificate rootCert = null, lastCert = null;
		rootCert = (X509Certificate) certificates[0];
		lastCert = rootCert;

		// Se recorre la cadena de certificados, empezando por el primero
		for (int i = 0, p = certificates.length; i < p && !compliance;)
		{
			boolean certificateChainEnd = false;
			boolean issuerVerified = false;

			for (int j = 1; j < p; j++)
			{
				X509Certificate testedCert = (X509Certificate) certificates[j];

				// si el sujeto del certificado es el emisor del anterior
				if (!DNmatches(testedCert.getSubjectX500Principal(), lastCert.getIssuerX500Principal()))
					continue;

				certificateChainEnd = true;
				try
				{
					// whether next certificate verified by current locked
					// public key
					PublicKey pubKey = testedCert.getPublicKey();
					lastCert.verify(pubKey);
				}
				catch (Exception e)
				{
					this._logger.trace(e.getMessage());
					continue;
				}
				issuerVerified = true;
				// se ha verificado el anterior con su clave pública,
				// se asigna este para proceder y el último pasa a ser
				// el siguiente
				X509Certificate previousRootCert = rootCert;
				rootCert = lastCert;
				lastCert = testedCert;
				// se comprueba si es el final de la cadena de
				// certificados
				if (containsDN(rootCertificates, lastCert.getSubjectX500Principal().getName())
						&& DNmatches(lastCert.getSubjectX500Principal(), lastCert.getIssuerX500Principal()))
				{
					try
					{
						PublicKey pubKey = lastCert.getPublicKey();
						// the certificate is the last cert who verified
						// by its same public key
						lastCert.verify(pubKey);
						compliance = true;
					}
					catch (Exception e)
					{
						// no es auto-firmado
					}
					if (!compliance)
					{
						// se deshace el cambio para intentar certificar con
						// el siguiente
						lastCert = rootCert;
						rootCert = previousRootCert;
						certificateChainEnd = false;
						continue;
					}
				}
				i++;
				break;
			} // fin for recorre los certificados restantes
			if (certificateChainEnd)
			{
				// el emisor coincide pero ninguna clave pública lo verifica
				if (!issuerVerified)
					return false;
				continue;
			}
			// no se ha encontrado el siguiente certificado en la cadena
			rootCert = lastCert;
			break;
		}

		if (compliance)
		{
			// el certificado raíz debe ser uno de los fijados
			List<X509Certificate> contiss = getCertificateMatchingDN(rootCertificates, lastCert.getSubjectX500Principal().getName());
			for (X509Certificate certIss : contiss)
			{
				if (certIss.equals(lastCert))
					return true;
			}
			return false;
		}

		// se verifica para cual de los root certificates se ha
		// emitido el último certificado
		List<X509Certificate> contiss = getCertificateMatchingDN(rootCertificates, rootCert.getIssuerX500Principal().getName());
		if (!contiss.isEmpty())
		{
			for (X509Certificate certIss : contiss)
			{
				try
				{
					// whether next certificate verified by current
					// locked
					// public key
					PublicKey pubKey = certIss.getPublicKey();
					rootCert.verify(pubKey);
					return true;
				}
				catch (Exception e)
				{
					// se prueba con el siguiente
				}
			}
		}
		else
		{
			for (int c = 0; c < rootCertificates.size(); c++)
			{
				X509Certificate certIss = rootCertificates.get(c);
				try
				{
					PublicKey pubKey = certIss.getPublicKey();
					rootCert.verify(pubKey);
					return true;
				}
				catch (Exception e)
				{
					// se prueba con el siguiente
				}
			}
		}

		this._logger.warn(decodeString(95, 32, '\0').intern(), decodeString(348, 9, '\uc6b8').intern() + ((X509Certificate) certificates[0]).getSubjectX500Principal().getName()
				+ decodeString(228, 13, '\uf0f2').intern() + rootCert);
		return false;
	}

	/**
	 * Check for each server certificate to owns domain name to confirm
	 * connection.
	 */
	private boolean checkDomainInCertificate(String hostname, Certificate[] certificates)
	{
		if (certificates == null || certificates.length == 0)
			return false;
		X509Certificate serverCertificate = (X509Certificate) certificates[0];

		// Check each had server name
		String commonName = extractField(decodeString(357, 2, '\u4e78').intern(), serverCertificate.getSubjectDN());
		if (commonName != null && commonName.trim().equals(hostname))
			return true; // Return true if it found
		// no fields matched us
		// Check each had server alternative subject name
		Collection altDnsNames = null;
		try
		{
			altDnsNames = serverCertificate.getSubjectAlternativeNames();
		}
		catch (CertificateParsingException e)
		{
			this._logger.trace(e.getMessage());
		}
		if (altDnsNames != null)
			for (Iterator i = altDnsNames.iterator(); i.hasNext();)
			{
				List item = (List) i.next();
				int type = ((Integer) item.get(0)).intValue();

				if (type == SSLPinningVerifier.ALTNAME_DNS)
				{
					// keep only domain names
					String dns = (String) item.get(1);
					// Check if the domain names matched
					if (isMatched(hostname, dns))
						return true;
				}
			}
		return false;
	}

	/** Compare server domain name with certificate domain name @param server The server domain name @param domain The certificate domain name @return Return true if matched */
	private boolean isMatched(String server, String domain)
	{
		server = server.toLowerCase();
		domain = domain.toLowerCase();
		String asteriskSep = decodeString(359, 1, '\u23c2').intern();
		StringTokenizer standardItr = new StringTokenizer(server, asteriskSep);
		StringTokenizer domainItr = new StringTokenizer(domain, asteriskSep);
		if (standardItr.countTokens() != domainItr.countTokens())
			return false;
		while (standardItr.hasMoreTokens())
			if (!matchWildCards(standardItr.nextToken(), domainItr.nextToken()))
				return false;
		return true;
	}

	/** Simple wildcards matching requires prefix match, suffix match, presence, or wildcard. @param text text to match @param wild wildcard string @return true if wildcard matched */
	private static boolean matchWildCards(String text, String wild)
	{
		String contStr = decodeString(360, 1, '\0').intern();
		// If no wildcards at all, then must be identical
		if (wild.indexOf(contStr) == -1)
			return text.equals(wild);
		else
		{
			boolean anyChars = false;
			while (wild.indexOf(contStr) != -1)
			{
				// Parse wildcard string
				final String prefix = wild.substring(0, wild.indexOf(contStr));
				wild = wild.substring(wild.indexOf(contStr) + 1);
				int ndx = text.indexOf(prefix);
				if (ndx == -1)
					return false;
				// Initial prefix must be at the start
				if (!anyChars && ndx != 0)
					return false;
				anyChars = true;
				// Chop prefix off the front
				text = text.substring(ndx + prefix.length());
			}
			// Must also match suffix
			return text.endsWith(wild);
		}
	}

	private String extractField(String name, Principal c)
	{
		String dn = c.getName();
		String alt = name + decodeString(371, 1, '\ua6b3').intern();
		String[] pairs = dn.split(decodeString(361, 10, '\ua73c').intern());
		for (int i = 0; i < pairs.length; i++)
			if (pairs[i].startsWith(alt))
				return pairs[i].substring(name.length() + 1);
		return null;
	}

	private Boolean DNmatches(X500Principal DN1, X500Principal DN2)
	{
		Boolean result = true;

		String alt = decodeString(361, 10, '\ua73c').intern();
		String[] pairs = DN1.getName().split(alt);
		ArrayList<String> listPairs1 = new ArrayList<String>();

		for (int i = 0; i < pairs.length; i++)
		{
			String[] pair = pairs[i].trim().replaceAll(decodeString(372, 3, '\0').intern(), decodeString(375, 1, '\0').intern()).split(decodeString(376, 5, '\0').intern(), 2);
			if (pair.length >= 2)
			{
				final String attr = pair[0].trim().toUpperCase();
				final String val = pair[1].trim().toLowerCase();
				final String comb = attr + decodeString(371, 1, '\ua6b3').intern() + val;
				listPairs1.add(comb);
			}
		}

		final String[] pairs2 = DN2.getName().split(alt);
		final ArrayList<String> listPairs2 = new ArrayList<String>();

		for (int i = 0; i < pairs2.length; i++)
		{
			final String[] pair = pairs2[i].trim().replaceAll(decodeString(372, 3, '\0').intern(), decodeString(375, 1, '\0').intern()).split(decodeString(376, 5, '\0').intern(), 2);
			if (pair.length >= 2)
			{
				final String attr = pair[0].trim().toUpperCase();
				final String val = pair[1].trim().toLowerCase();
				final String comb = attr + decodeString(371, 1, '\ua6b3').intern() + val;
				listPairs2.add(comb);
			}
		}

		if (listPairs1.size() != listPairs2.size())
			result = false;
		else
			result = listPairs1.equals(listPairs2);
		return result;
	}

	private ArrayList<X509Certificate> getCertificateMatchingDN(ArrayList<X509Certificate> certificates, String DN)
	{
		X500Principal subject = new X500Principal(DN);
		ArrayList<X509Certificate> matchingCerts = new ArrayList<X509Certificate>();

		for (int i = 0; i < certificates.size(); i++)
		{
			final X509Certificate certificate = certificates.get(i);
			if (DNmatches(certificate.getSubjectX500Principal(), subject))
			{
				matchingCerts.add(certificate);
			}
		} // fin for recorre los distintos certificados
		return matchingCerts;
	}

	private Boolean containsDN(ArrayList<X509Certificate> certificates, String DN)
	{
		X500Principal subject = new X500Principal(DN);

		for (int i = 0; i < certificates.size(); i++)
		{
			final X509Certificate certificate = certificates.get(i);
			if (DNmatches(certificate.getSubjectX500Principal(), subject))
			{
				return true;
			}
		} // fin for recorre los diferentes certificados
		return false;
	}

	// Type 2 is domain name, so need only to keep domain name
	private static final int	ALTNAME_DNS	= 2;

	private static char[]			encodedChars	= {};
	private static long				decodeKey		= 660449165235991861L;

	private static String decodeString(final int offset, final int length, final char key)
	{
		final char[] result = new char[length];
		for (int i = 0; i < length; i++)
			result[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
		return new String(result);
	}
}
