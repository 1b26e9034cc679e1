/*
 * Encrypts and decrypts strings with AES, using the seed's bytes directly as the key and Base64
 * without line breaks for the ciphertext.
 */
package es.telsania.app.lib.push.helper;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class SimpleCrypto {
	
	/**
	 * The seed must encode to 16, 24 or 32 bytes to be a valid AES key; any failure, such as a
	 * null cleartext, returns null instead of throwing.
	 */
	public static String encrypt(String seed, String cleartext) {
		try {
			byte[] rawKey = seed.getBytes();
			
			SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			
			byte[] enc = cipher.doFinal(cleartext.getBytes("UTF-8"));
			return Base64.encodeToString(enc, Base64.NO_WRAP);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns null whenever decoding or decryption throws, for example on a null input.
	 */
	public static String decrypt(String seed, String encrypted) {
		try {
			byte[] rawKey = seed.getBytes();
			byte[] enc = Base64.decode(encrypted, Base64.NO_WRAP);
			SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			
			byte[] result = cipher.doFinal(enc);
			return new String(result, "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
