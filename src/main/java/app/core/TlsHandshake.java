/*
 * Captures what a TLS session negotiated (protocol version, cipher suite, and the peer and local
 * certificate chains) as a value with equality and hashing. fromSession reads an SSLSession,
 * converts certificate arrays with CertificateUtil.toList, and substitutes empty lists when the
 * session has none.
 */
package app.core;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class TlsHandshake {
    public final TlsCipherSuite cipherSuite;
    public final List<Certificate> peerCertificates;
    private final List<Certificate> localCertificates;
    /**
     * Private with no accessor; it is read only by equals and hashCode.
     */
    private final TlsProtocolVersion tlsVersion;

    private TlsHandshake(TlsProtocolVersion tlsVersion, TlsCipherSuite cipherSuite, List<Certificate> peerList, List<Certificate> localList) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerList;
        this.localCertificates = localList;
    }

    public static TlsHandshake fromSession(SSLSession session) {
        List<Certificate> peerList;
        List<Certificate> localList;
        String cipherSuiteName = session.getCipherSuite();
        // The cipher suite is checked before the protocol, so a session lacking both fails with
        // the cipherSuite message.
        if (cipherSuiteName == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        TlsCipherSuite suite = TlsCipherSuite.fromString(cipherSuiteName);
        String protocol = session.getProtocol();
        if (protocol != null) {
            TlsProtocolVersion version = TlsProtocolVersion.fromString(protocol);
            Certificate[] peerArray = null;
            try {
                // JSSE throws SSLPeerUnverifiedException when the peer was not authenticated.
                peerArray = session.getPeerCertificates();
            } catch (SSLPeerUnverifiedException e) {
                // Unverified peer: treated as having no certificates.
            }
            if (peerArray != null) {
                peerList = CertificateUtil.toList(peerArray);
            } else {
                peerList = Collections.emptyList();
            }
            // JSSE returns null here when no local certificates were sent.
            Certificate[] localArray = session.getLocalCertificates();
            if (localArray != null) {
                localList = CertificateUtil.toList(localArray);
            } else {
                localList = Collections.emptyList();
            }
            return new TlsHandshake(version, suite, peerList, localList);
        }
        throw new IllegalStateException("tlsVersion == null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TlsHandshake)) {
            return false;
        }
        TlsHandshake handshake = (TlsHandshake) obj;
        // All four parts must match; the lists are compared with List.equals, so certificate order
        // matters.
        if (!CertificateUtil.equal(this.tlsVersion, handshake.tlsVersion) || !this.cipherSuite.equals(handshake.cipherSuite) || !this.peerCertificates.equals(handshake.peerCertificates) || !this.localCertificates.equals(handshake.localCertificates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.tlsVersion != null) {
            result = this.tlsVersion.hashCode();
        } else {
            result = 0;
        }
        // 31-multiplier fold seeded with 17 (527 = 17 * 31); with a null version it gives ((527*31
        // + c)*31 + p)*31 + l, where c, p and l are the cipher suite and list hashes, and int
        // overflow wraps.
        return ((((((result + 527) * 31) + this.cipherSuite.hashCode()) * 31) + this.peerCertificates.hashCode()) * 31) + this.localCertificates.hashCode();
    }
}
