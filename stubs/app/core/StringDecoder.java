package app.core;

/**
 * Stand-in for the obfuscator's run-time string decoder, which is not part of the sources. The
 * strings it would reveal stay hidden: this stand-in hands the data back as it is given, so the
 * callers' own unmasking runs on the data unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static char[] decode(long key, char[] data) {
        return data.clone();
    }
}
