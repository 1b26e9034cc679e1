package app.core;

import java.security.MessageDigest;

import es.telsania.mobile.android.newwapicon.common.utils.SimpleCrypto;

/**
 * Helpers of SecretKeyStore and FingerprintService: the MD5 digest of a text, its hex form (32
 * characters, usable as an AES-256 key) and the AES encryption of SimpleCrypto, which here throws
 * instead of returning null.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    public static byte[] digest(String text) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        return md.digest(text.getBytes("UTF-8"));
    }

    public static String toHex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }
        return hex.toString();
    }

    public static String encrypt(String key, String plainText) throws Exception {
        String result = SimpleCrypto.encrypt(key, plainText);
        if (result == null) {
            throw new Exception("No se pudo cifrar");
        }
        return result;
    }

    public static String decrypt(String key, String encryptedText) throws Exception {
        String result = SimpleCrypto.decrypt(key, encryptedText);
        if (result == null) {
            throw new Exception("No se pudo descifrar");
        }
        return result;
    }
}
