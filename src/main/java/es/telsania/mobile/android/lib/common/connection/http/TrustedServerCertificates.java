/*
 * Global mutable map from domain to certificates, read by the client factory when a pinning client
 * is built.
 */
package es.telsania.mobile.android.lib.common.connection.http;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;

public class TrustedServerCertificates {

    public static HashMap<String, ArrayList<X509Certificate>> certificates = new HashMap<String, ArrayList<X509Certificate>>();
}
