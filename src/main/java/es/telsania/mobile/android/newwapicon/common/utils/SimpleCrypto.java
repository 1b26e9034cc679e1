package es.telsania.mobile.android.newwapicon.common.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements AES encryption for simple use cases.
 */
public class SimpleCrypto {


    /**
     * Encrypt plainText with a key.
     * @return Base64 encoded encrypted text, or null on failure.
     */
    public static String encrypt(String key, String stringToEncrypt) {
        try {
            byte[] raw = key.getBytes();
            // The key bytes are used as they are. AES accepts only 16, 24 or 32 bytes; any other
            // length makes init throw, and null is returned.
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            // Plain "AES" uses the provider's default mode and padding. Decrypt must use the same
            // transformation to read the data back.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(stringToEncrypt.getBytes("UTF-8"));

            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Returns decrypted original string.
     * @return Decrypted original string, or null on failure.
     */
    public static String decrypt(String key, String base64EncryptedText) {
        try {
            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // Accepts the line breaks that Base64.DEFAULT inserts when encoding.
            byte[] encrypted = Base64.decode(base64EncryptedText, Base64.DEFAULT);
            byte[] originalString = cipher.doFinal(encrypted);

            return new String(originalString, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
