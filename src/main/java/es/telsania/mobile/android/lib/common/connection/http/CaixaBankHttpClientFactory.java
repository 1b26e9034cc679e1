/*
 * Builds OkHttp clients. With pinning off and a timeout of at most 0 it returns a client that only
 * sets User-Agent. Otherwise it may add a hostname verifier and an SSL setup built from
 * TrustedServerCertificates, then the timeout, authenticator, a cookie jar and the same
 * interceptor. The shorter overloads delegate with a null cookie jar, and the no-argument one also
 * passes no pinning and timeout -1.
 */
package es.telsania.mobile.android.lib.common.connection.http;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

public class CaixaBankHttpClientFactory {

	public static OkHttpClient newInstance() {
		return newInstance(false, -1, null, null, null);
	}

	public static OkHttpClient newInstance(boolean usarPinning, long timeout, Authenticator authenticator, final String userAgent, CrashLogger crashLogger) {
		return newInstance(usarPinning, timeout, authenticator, null, userAgent, crashLogger);
	}

	public static OkHttpClient newInstance(boolean usarPinning, long timeout, Authenticator authenticator, CookieJar cookieJar, final String userAgent, CrashLogger crashLogger) {
		// Fast path: the authenticator, cookie jar and crash logger are ignored here, so
		// newInstance(false, 0, auth, jar, ua, log) yields a client without authentication or
		// cookie handling.
		if (!usarPinning && timeout <= 0) {
			return new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor(userAgent)).build();
		}
		
		OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
		
		if (usarPinning) {
			// Configuramos el hostname verifier con el pinning
			httpBuilder.hostnameVerifier(new SSLPinningVerifier(crashLogger));
			
			try {
				// Configuramos el truststore con los certificados
		        final X509Certificate[] arrayCerts;
		        
		        // Merges every domain's certificates into one list; contains() skips a certificate
		        // listed under several domains. The map is read once, at build time.
		        Set<String> dominios = TrustedServerCertificates.certificates.keySet();
		    	
		        final Collection<X509Certificate> certs = new ArrayList<X509Certificate>();
		    	for(String dominio : dominios){
		    		for(X509Certificate cert : TrustedServerCertificates.certificates.get(dominio)){
		    			if(!certs.contains(cert))
		    				certs.add(cert);
		    		}
		    	}
		    	
		        arrayCerts = certs.toArray(new X509Certificate[certs.size()]);

		        // Validación estándar del sistema; se aceptan además los certificados configurados
		        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		        // A null KeyStore makes the factory use the platform's default CA store for the
		        // standard check.
		        trustManagerFactory.init((KeyStore) null);
		        final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
		        
		        TrustManager[] trustManager = new TrustManager[]{
		        		new X509TrustManager(){
		        			public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {}
		        			// Standard validation runs first. Only if it fails is the chain still
		        			// accepted when it links by signature from the leaf to a certificate
		        			// in certs, and otherwise the original error is rethrown.
		        			public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		        				try {
		        					defaultTrustManager.checkServerTrusted(chain, authType);
		        				} catch (CertificateException e) {
		        					// Walks from the leaf upward: for chain [leaf, inter, root]
		        					// with inter in certs, i=0 misses, the leaf verifies with
		        					// inter's key, then i=1 matches and returns.
		        					for (int i = 0; i < chain.length; i++) {
		        						if (certs.contains(chain[i])) {
		        							return;
		        						}
		        						// Reaching the last element without a match, or any
		        						// signature failure, ends the loop so the original error
		        						// is thrown.
		        						if (i + 1 >= chain.length) {
		        							break;
		        						}
		        						try {
		        							chain[i].verify(chain[i + 1].getPublicKey());
		        						} catch (Exception ex) {
		        							break;
		        						}
		        					}
		        					throw e;
		        				}
		        			}
		        			// Reports only the configured certificates as acceptable issuers, not
		        			// the system CA list.
		        			public final X509Certificate[] getAcceptedIssuers(){
		        				return arrayCerts;
		        			}
		        		}
		        };
		        
		        SSLContext ssl = SSLContext.getInstance("SSL");
		        ssl.init(null, trustManager, new SecureRandom());
		        
		        SSLSocketFactory sslSocketFactory = ssl.getSocketFactory();
				X509TrustManager trustManagerSSL = (X509TrustManager) trustManager[0];

				if (sslSocketFactory == null) {
					throw new NullPointerException("sslSocketFactory == null");
				}
				if (trustManagerSSL == null) {
					throw new NullPointerException("trustManager == null");
				}

				httpBuilder.sslSocketFactory(sslSocketFactory, trustManagerSSL);
			} catch (Exception e) {
				// Wraps any failure while building the SSL setup in an unchecked exception, so
				// client creation fails instead of falling back to defaults.
				throw new RuntimeException(e);
			}
		}
		
		// The timeout is in milliseconds and applies to connect, read and write alike; 15000 gives
		// 15 s for each.
		if (timeout > 0){
			httpBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS).readTimeout(timeout, TimeUnit.MILLISECONDS).writeTimeout(timeout, TimeUnit.MILLISECONDS);
		}
		
		if (authenticator != null) {
			httpBuilder.authenticator(authenticator);
		}
		
		// A new CookieManager per client keeps cookies separate between clients unless the caller
		// shares a jar; ACCEPT_ALL stores cookies from any host.
		if (cookieJar == null) {
			CookieManager manager = new CookieManager();
			manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
			cookieJar = new JavaNetCookieJar(manager);
		}
		
		httpBuilder.cookieJar(cookieJar);
		httpBuilder.addInterceptor(new UserAgentInterceptor(userAgent));
		return httpBuilder.build();
	}

}
