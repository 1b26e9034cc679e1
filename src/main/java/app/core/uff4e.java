/*
 * Declares one abstract method that maps a certificate list and hostname to a certificate list and
 * may throw SSLPeerUnverifiedException.
 */
package app.core;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class uff4e {
    public abstract List<Certificate> ˋ(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;
}
