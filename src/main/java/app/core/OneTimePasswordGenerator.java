package app.core;

/**
 * One-time password from the seed and iteration count the server hands out: the MD5 hash chain
 * of Md5Hasher (seed + upper-case secret padded to 8, hashed and folded iteraciones times).
 */
public final class OneTimePasswordGenerator {

    private OneTimePasswordGenerator() {
    }

    public static String generate(String semilla, int iteraciones, String secreto) throws Exception {
        return Md5Hasher.hash(semilla, iteraciones, secreto);
    }
}
