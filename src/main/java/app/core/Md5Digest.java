/*
 * Computes an MD5 hash over bytes handed to it through the BlockDigest base class. processBlock
 * takes four bytes per call as one little-endian word, and processLength stores the message bit
 * length. Once sixteen words are collected, processPadding runs the 64-step compression over the
 * registers a, b, c and d. digest writes those registers out as 16 bytes and then resets, so one
 * instance can hash several messages one after another.
 */
package app.core;

public final class Md5Digest extends BlockDigest {
    /**
     * The four 32-bit chaining registers; all arithmetic on them wraps modulo 2^32 through Java
     * int overflow, which the algorithm relies on.
     */
    private int a, b, c, d;
    /**
     * Sixteen-word buffer for the current 64-byte block; indexes 14 and 15 receive the bit length
     * before the last transform.
     */
    private int[] words = new int[16];
    /**
     * Number of words filled so far, 0 to 15 between calls; reaching 16 triggers the transform,
     * which sets it back to 0.
     */
    private int wordCount;

    public Md5Digest() {
        // A, B, C, D initialized in reset()
        reset();
    }

    /**
     * Read one little-endian 32-bit word from the input into the word list,
     * so the first byte becomes bits 0..7 of the word etc.
     * Runs the transform once 16 words are collected.
     */
    @Override
    protected final void processBlock(byte in[], int offset) {
        // Each byte is masked with 0xff before shifting so that a negative byte does not
        // sign-extend into the higher bits; bytes 0x01, 0x02, 0x03, 0x04 give the word 0x04030201.
        words[wordCount++] =
                (in[offset++] & 0xff) |
                        ((in[offset++] & 0xff) << 8) |
                        ((in[offset++] & 0xff) << 16) |
                        ((in[offset  ] & 0xff) << 24);
        // processPadding sets wordCount back to 0, so the index never runs past 15 on the next
        // call.
        if (wordCount == 16) {
            processPadding();
        }
    }

    /**
     * Put the message length in bits into the last two words,
     * low word first.
     */
    @Override
    protected final void processLength(long bitsToPad) {
        // Words 14 and 15 must be free for the length, so with 15 words already filled the current
        // block is compressed first and the length goes into a fresh, zeroed block.
        if (wordCount > 14) processPadding();
        // Example: a 3-byte message has a length of 24 bits, which gives words[14] = 24 and
        // words[15] = 0.
        words[14] = (int)(bitsToPad >>>  0);
        words[15] = (int)(bitsToPad >>> 32);
    }

    /* Private functions */

    private static void writeIntLittleEndian(int val, byte[] out, int offset) {
        // Lowest byte first: 0x67452301 is written as 0x01, 0x23, 0x45, 0x67.
        out[offset + 0] = (byte) val;
        out[offset + 1] = (byte) (val >>>  8);
        out[offset + 2] = (byte) (val >>> 16);
        out[offset + 3] = (byte) (val >>> 24);
    }

    /**
     * Write the 16-byte digest into out, then reset. */
    public final int digest(byte[] out) {
        finish();
        // out needs room for 16 bytes from index 0, and the registers fill it in the order a, b,
        // c, d.
        int offset = 0;
        writeIntLittleEndian(a, out, offset);
        offset += 4;
        writeIntLittleEndian(b, out, offset);
        offset += 4;
        writeIntLittleEndian(c, out, offset);
        offset += 4;
        writeIntLittleEndian(d, out, offset);
        // Resetting after output lets the same instance start a new message without a separate
        // reset call.
        reset();
        return 16;
    }

    /**
     * Reset the state.
     */
    @Override
    public final void reset() {
        // The base class state is reset first, and then the registers get their fixed starting
        // values.
        super.reset();
        a = 0x67452301;
        b = 0xEFCDAB89;
        c = 0x98BADCFE;
        d = 0x10325476;
        wordCount = 0;
        // words is zeroed so that a block started after reset never carries leftover words.
        for (int i = 0; i != words.length; i++) {
            words[i] = 0;
        }
    }


    /**
     * Perform the MD5 functions F, G, H, I for the corresponding rounds.
     */
    private static int F(int b, int c, int d) { return (b & c) | ((~b) & d); }
    /**
     * F takes each bit from c where b has a 1 and from d where b has a 0; G makes the same choice
     * between b and c, using d as the selector.
     */
    private static int G(int b, int c, int d) { return (b & d) | (c & (~d)); }
    private static int H(int b, int c, int d) { return b ^ c ^ d; }
    private static int I(int b, int c, int d) { return c ^ (b | (~d)); }

    /**
     * Run the MD5 transform with the current word list.
     */
    @Override
    protected final void processPadding() {
        // The incoming register values are kept so they can be added back after the 64 steps,
        // which makes the result depend on all earlier blocks.
        int aa = a, bb = b, cc = c, dd = d;

        // Round 1
        a = (F(b, c, d) + a + words[0] - 680876936);
        // Every step adds the round function, one message word and a constant to a register,
        // rotates the sum left, and adds the next register. (x << n) | (x >>> (32 - n)) is a left
        // rotation, so rotating 0x80000001 left by 7 gives 0xC0. Round 1 uses words 0 to 15 in
        // order with rotations of 7, 12, 17 and 22.
        a = b + ((a << 7) | (a >>> (32 - 7)));
        d = (F(a, b, c) + d + words[1] - 389564586);
        d = a + ((d << 12) | (d >>> (32 - 12)));
        c = (F(d, a, b) + c + words[2] + 606105819);
        c = d + ((c << 17) | (c >>> (32 - 17)));
        b = (F(c, d, a) + b + words[3] - 1044525330);
        b = c + ((b << 22) | (b >>> (32 - 22)));
        a = (F(b, c, d) + a + words[4] - 176418897);
        a = b + ((a << 7) | (a >>> (32 - 7)));
        d = (F(a, b, c) + d + words[5] + 1200080426);
        d = a + ((d << 12) | (d >>> (32 - 12)));
        c = (F(d, a, b) + c + words[6] - 1473231341);
        c = d + ((c << 17) | (c >>> (32 - 17)));
        b = (F(c, d, a) + b + words[7] - 45705983);
        b = c + ((b << 22) | (b >>> (32 - 22)));
        a = (F(b, c, d) + a + words[8] + 1770035416);
        a = b + ((a << 7) | (a >>> (32 - 7)));
        d = (F(a, b, c) + d + words[9] - 1958414417);
        d = a + ((d << 12) | (d >>> (32 - 12)));
        c = (F(d, a, b) + c + words[10] - 42063);
        c = d + ((c << 17) | (c >>> (32 - 17)));
        b = (F(c, d, a) + b + words[11] - 1990404162);
        b = c + ((b << 22) | (b >>> (32 - 22)));
        a = (F(b, c, d) + a + words[12] + 1804603682);
        a = b + ((a << 7) | (a >>> (32 - 7)));
        d = (F(a, b, c) + d + words[13] - 40341101);
        d = a + ((d << 12) | (d >>> (32 - 12)));
        c = (F(d, a, b) + c + words[14] - 1502002290);
        c = d + ((c << 17) | (c >>> (32 - 17)));
        b = (F(c, d, a) + b + words[15] + 1236535329);
        b = c + ((b << 22) | (b >>> (32 - 22)));

        // Round 2
        a = (G(b, c, d) + a + words[1] - 165796510);
        // Round 2 uses G with rotations of 5, 9, 14 and 20, and takes word indexes starting at 1
        // and stepping by 5 modulo 16: 1, 6, 11, 0, 5 and so on.
        a = b + ((a << 5) | (a >>> (32 - 5)));
        d = (G(a, b, c) + d + words[6] - 1069501632);
        d = a + ((d << 9) | (d >>> (32 - 9)));
        c = (G(d, a, b) + c + words[11] + 643717713);
        c = d + ((c << 14) | (c >>> (32 - 14)));
        b = (G(c, d, a) + b + words[0] - 373897302);
        b = c + ((b << 20) | (b >>> (32 - 20)));
        a = (G(b, c, d) + a + words[5] - 701558691);
        a = b + ((a << 5) | (a >>> (32 - 5)));
        d = (G(a, b, c) + d + words[10] + 38016083);
        d = a + ((d << 9) | (d >>> (32 - 9)));
        c = (G(d, a, b) + c + words[15] - 660478335);
        c = d + ((c << 14) | (c >>> (32 - 14)));
        b = (G(c, d, a) + b + words[4] - 405537848);
        b = c + ((b << 20) | (b >>> (32 - 20)));
        a = (G(b, c, d) + a + words[9] + 568446438);
        a = b + ((a << 5) | (a >>> (32 - 5)));
        d = (G(a, b, c) + d + words[14] - 1019803690);
        d = a + ((d << 9) | (d >>> (32 - 9)));
        c = (G(d, a, b) + c + words[3] - 187363961);
        c = d + ((c << 14) | (c >>> (32 - 14)));
        b = (G(c, d, a) + b + words[8] + 1163531501);
        b = c + ((b << 20) | (b >>> (32 - 20)));
        a = (G(b, c, d) + a + words[13] - 1444681467);
        a = b + ((a << 5) | (a >>> (32 - 5)));
        d = (G(a, b, c) + d + words[2] - 51403784);
        d = a + ((d << 9) | (d >>> (32 - 9)));
        c = (G(d, a, b) + c + words[7] + 1735328473);
        c = d + ((c << 14) | (c >>> (32 - 14)));
        b = (G(c, d, a) + b + words[12] - 1926607734);
        b = c + ((b << 20) | (b >>> (32 - 20)));

        // Round 3
        a = (H(b, c, d) + a + words[5] - 378558);
        // Round 3 uses H with rotations of 4, 11, 16 and 23, and takes word indexes starting at 5
        // and stepping by 3 modulo 16.
        a = b + ((a << 4) | (a >>> (32 - 4)));
        d = (H(a, b, c) + d + words[8] - 2022574463);
        d = a + ((d << 11) | (d >>> (32 - 11)));
        c = (H(d, a, b) + c + words[11] + 1839030562);
        c = d + ((c << 16) | (c >>> (32 - 16)));
        b = (H(c, d, a) + b + words[14] - 35309556);
        b = c + ((b << 23) | (b >>> (32 - 23)));
        a = (H(b, c, d) + a + words[1] - 1530992060);
        a = b + ((a << 4) | (a >>> (32 - 4)));
        d = (H(a, b, c) + d + words[4] + 1272893353);
        d = a + ((d << 11) | (d >>> (32 - 11)));
        c = (H(d, a, b) + c + words[7] - 155497632);
        c = d + ((c << 16) | (c >>> (32 - 16)));
        b = (H(c, d, a) + b + words[10] - 1094730640);
        b = c + ((b << 23) | (b >>> (32 - 23)));
        a = (H(b, c, d) + a + words[13] + 681279174);
        a = b + ((a << 4) | (a >>> (32 - 4)));
        d = (H(a, b, c) + d + words[0] - 358537222);
        d = a + ((d << 11) | (d >>> (32 - 11)));
        c = (H(d, a, b) + c + words[3] - 722521979);
        c = d + ((c << 16) | (c >>> (32 - 16)));
        b = (H(c, d, a) + b + words[6] + 76029189);
        b = c + ((b << 23) | (b >>> (32 - 23)));
        a = (H(b, c, d) + a + words[9] - 640364487);
        a = b + ((a << 4) | (a >>> (32 - 4)));
        d = (H(a, b, c) + d + words[12] - 421815835);
        d = a + ((d << 11) | (d >>> (32 - 11)));
        c = (H(d, a, b) + c + words[15] + 530742520);
        c = d + ((c << 16) | (c >>> (32 - 16)));
        b = (H(c, d, a) + b + words[2] - 995338651);
        b = c + ((b << 23) | (b >>> (32 - 23)));

        // Round 4
        a = (I(b, c, d) + a + words[0] - 198630844);
        a = b + ((a << 6) | (a >>> (32 - 6)));
        d = (I(a, b, c) + d + words[7] + 1126891415);
        d = a + ((d << 10) | (d >>> (32 - 10)));
        c = (I(d, a, b) + c + words[14] - 1416354905);
        c = d + ((c << 15) | (c >>> (32 - 15)));
        b = (I(c, d, a) + b + words[5] - 57434055);
        b = c + ((b << 21) | (b >>> (32 - 21)));
        a = (I(b, c, d) + a + words[12] + 1700485571);
        a = b + ((a << 6) | (a >>> (32 - 6)));
        d = (I(a, b, c) + d + words[3] - 1894986606);
        d = a + ((d << 10) | (d >>> (32 - 10)));
        c = (I(d, a, b) + c + words[10] - 1051523);
        c = d + ((c << 15) | (c >>> (32 - 15)));
        b = (I(c, d, a) + b + words[1] - 2054922799);
        b = c + ((b << 21) | (b >>> (32 - 21)));
        a = (I(b, c, d) + a + words[8] + 1873313359);
        a = b + ((a << 6) | (a >>> (32 - 6)));
        d = (I(a, b, c) + d + words[15] - 30611744);
        d = a + ((d << 10) | (d >>> (32 - 10)));
        c = (I(d, a, b) + c + words[6] - 1560198380);
        c = d + ((c << 15) | (c >>> (32 - 15)));
        b = (I(c, d, a) + b + words[13] + 1309151649);
        b = c + ((b << 21) | (b >>> (32 - 21)));
        a = (I(b, c, d) + a + words[4] - 145523070);
        a = b + ((a << 6) | (a >>> (32 - 6)));
        d = (I(a, b, c) + d + words[11] - 1120210379);
        d = a + ((d << 10) | (d >>> (32 - 10)));
        c = (I(d, a, b) + c + words[2] + 718787259);
        c = d + ((c << 15) | (c >>> (32 - 15)));
        b = (I(c, d, a) + b + words[9] - 343485551);
        b = c + ((b << 21) | (b >>> (32 - 21)));

        // Finalise
        a += aa;
        b += bb;
        c += cc;
        d += dd;
        // Clearing the buffer and the count here means that the next block, including the one
        // processLength fills, starts from zeros.
        wordCount = 0;
        for (int i = 0; i != words.length; i++) {
            words[i] = 0;
        }
    }

} // Md5Digest
