/*
 * Produces a Base64 SHA256withRSA signature of a text, using an RSA private key given as PKCS#8
 * bytes. sign() turns the bytes into a key through loadPrivateKey, signs the text and encodes the
 * result without line breaks.
 */
package app.core;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

public final class RsaSigner {

    /**
     * Signs the text with SHA256withRSA using a PKCS#8-encoded private key.
     *
     * @return the Base64 signature, or null if signing fails
     */
    public static String sign(final String password, final byte[] keyLandingPublicTest) {
        PrivateKey privKey;
        byte[] signature;
        try {
            Signature dsa = Signature.getInstance("SHA256withRSA");
            privKey = loadPrivateKey(new PKCS8EncodedKeySpec(keyLandingPublicTest));
            dsa.initSign(privKey);
            // getBytes() without a charset uses the platform default encoding, so the verifier
            // must hash the same byte form.
            dsa.update(password.getBytes());
            signature = dsa.sign();
            return Base64.encodeToString(signature, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when RSA is unavailable or the bytes are not a valid PKCS#8 key.
     */
    private static PrivateKey loadPrivateKey(final PKCS8EncodedKeySpec privKeySpec) {
        PrivateKey privKey = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            privKey = keyFactory.generatePrivate(privKeySpec);
        } catch (NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
        } catch (InvalidKeySpecException ikse) {
            ikse.printStackTrace();
        }
        return privKey;
    }
}
