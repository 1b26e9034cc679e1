package core;

/**
 * Stand-in for the obfuscator's run-time block cipher, which is not part of the sources. The strings
 * it would reveal stay hidden: this stand-in leaves each block as it is given.
 */
public final class BlockCipher {

    private BlockCipher() {
    }

    public static void process(char[] block, int[] key, boolean encrypt) {
    }
}
