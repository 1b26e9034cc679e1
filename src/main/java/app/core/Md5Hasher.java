/*
 * Derives a 16-character hex string from a salt and a password by repeated MD5 hashing.
 * computeHash upper-cases the password, pads it with spaces to a given length, and hashes the salt
 * followed by the password as ISO-8859-1 bytes. packState then folds the 16-byte digest down to 8
 * bytes, and each further iteration hashes those 8 bytes again and folds the result. The public
 * methods either fix the padded length at 8 or first prefix the password with its length. The
 * static fields carry the arguments inside computeHash, which is synchronized on the class so that
 * concurrent calls do not overwrite them.
 */
package app.core;

public final class Md5Hasher {
	private static String salt;
	private static String password;
	private static String iterationCount;
	private static String paddedLength;
	/**
	 * Four big-endian 32-bit words read from the 16-byte digest, held in longs so that they stay
	 * non-negative.
	 */
	private long[] inputWords;
	/**
	 * Eight values from 0 to 255 that form the folded result; they are also the input to the next
	 * iteration.
	 */
	private long[] outputWords;
	private Md5Digest md5;
	private byte[] digestBytes;

	public Md5Hasher() {
		this.inputWords = new long[4];
		this.outputWords = new long[8];
		this.md5 = new Md5Digest();
		this.digestBytes = new byte[16];
	}

	private void digestLongs(long[] array) throws Exception {
        byte[] array2 = new byte[array.length];
        for (int i = 0; i < array.length; ++i) {
            // Each long is cut to its low byte; the values come from outputWords, so they already
            // fit in 0 to 255.
            array2[i] = (byte)array[i];
        }
        this.updateDigest(array2);
    }

	private void updateDigest(byte[] array) throws Exception {
        // Resetting first makes the digest cover only this array.
        this.md5.reset();
        this.md5.update(array, 0, array.length);
        Md5Digest md5 = this.md5;
        byte[] digestBytes = this.digestBytes;
        if (16 > this.digestBytes.length) {
            throw new Exception("MD5 digest too long.");
        }
        md5.digest(digestBytes);
    }

	// Folds the 16 digest bytes into 8 output bytes (words 0^2 and 1^3, big-endian).
	private void packState() {
        for (int i = 0; i < this.inputWords.length; ++i) {
            final long[] array = this.inputWords;
            final int n = i;
            final byte[] array2 = this.digestBytes;
            final int n2 = i << 2;
            final byte b = array2[n2];
            final byte b2 = array2[n2 + 1];
            final byte b3 = array2[n2 + 2];
            array[n] = ((b << 24) & 0xFF000000L | (b2 << 16) & 0xFF0000L | (b3 << 8) & 0xFF00L | this.digestBytes[n2 + 3] & 0xFFL);
        }
        // Example: if word 0 is 0x11223344 and word 2 is 0, outputWords[0..3] becomes 0x11, 0x22,
        // 0x33, 0x44; the XOR of words 1 and 3 fills indexes 4 to 7 the same way.
        long n3 = this.inputWords[0] ^ this.inputWords[2];
        long n4 = this.inputWords[1] ^ this.inputWords[3];
        for (int j = 3; j >= 0; --j) {
            this.outputWords[j] = n3 & 0xFFL;
            n3 >>= 8;
        }
        for (int k = 7; k > 3; --k) {
            this.outputWords[k] = n4 & 0xFFL;
            n4 >>= 8;
        }
    }

	private static synchronized String computeHash(final String s, final int n, final String s2, final int n2) throws Exception {
        Md5Hasher.salt = s;
        Md5Hasher.iterationCount = String.valueOf(n);
        Md5Hasher.password = s2;
        Md5Hasher.paddedLength = String.valueOf(n2);
        if (Md5Hasher.password != null) {
            Md5Hasher.password = Md5Hasher.password.toUpperCase();
        }
        final Md5Hasher activacionPushHasher = new Md5Hasher();
        String s3 = Md5Hasher.password;
        final int int1 = Integer.parseInt(Md5Hasher.paddedLength);
        // With a padded length of 8, the password "ab" becomes "AB" followed by six spaces; a
        // password that is already at least that long is left as it is, not cut.
        if (Md5Hasher.password.length() < int1) {
            s3 = new StringBuilder().append(Md5Hasher.password).append("                                                ").toString().substring(0, int1);
        }
        activacionPushHasher.updateDigest(new StringBuilder().append(Md5Hasher.salt).append(s3).toString().getBytes("ISO-8859-1"));
        activacionPushHasher.packState();
        // The first hash above counts as one iteration, so an iteration count of 1 or less yields
        // a single hash.
        for (int int2 = Integer.parseInt(Md5Hasher.iterationCount), i = 0; i < int2 - 1; ++i) {
            activacionPushHasher.digestLongs(activacionPushHasher.outputWords);
            activacionPushHasher.packState();
        }
        final StringBuffer sb = new StringBuffer();
        for (int n3 = 0; n3 < activacionPushHasher.outputWords.length; ++n3) {
            // Each byte is written as two lowercase hex digits, so 8 bytes give 16 characters;
            // 0x0a becomes "0a".
            final String hexString = Integer.toHexString((int)activacionPushHasher.outputWords[n3] & 0xFF);
            if (hexString.length() == 1) {
                sb.append("0".concat(String.valueOf(hexString)));
            }
            else {
                sb.append(hexString);
            }
        }
        String toString = sb.toString();
        System.gc();
        return toString;
    }
	
	public static String hashWithLengthPrefix(String salt, final int n, String password, final int n2) throws Exception {
		StringBuilder password2;
	    // The length is written with at least two digits: "abc" becomes "03abc", while a
	    // 12-character password gets the prefix "12".
	    if(password.length() < 10) {
	    	password2 = new StringBuilder("0");
	    	password2.append(password.length());
	    	password2.append(password);
	    	password = password2.toString();
	    }
	    else {
	    	password2 = new StringBuilder();
	    	password2.append(password.length());
	    	password2.append(password);
	    	password = password2.toString();
	    }
	    
	    // padCount is zero or negative once the prefixed password reaches 35 characters, and then
	    // nothing is appended.
	    int padCount = 35 - password.length();
	    for(int i=0; i<padCount; i++) {
	    	StringBuilder password3 = new StringBuilder();
	    	password3.append(password);
	    	password3.append(" ");
	    	password = password3.toString();
	    }
		
		return computeHash(salt, n, password, n2);
	}
	
	public static String hash(String s, final int n, final String s2) throws Exception {
        // Passes 8 as the padded length, so passwords shorter than 8 characters are space-padded
        // to 8.
        return computeHash(s, n, s2, 8);
    }
}
