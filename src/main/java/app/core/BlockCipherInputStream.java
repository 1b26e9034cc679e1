/*
 * Decrypts a wrapped byte stream eight bytes at a time. read() pulls a block, packs it into two
 * big-endian ints, passes them with the key schedule to BlockCipher.crypt and unpacks the two
 * result ints back into bytes. In CBC mode each result is XORed with the previous input block,
 * starting from the supplied IV. One byte is always read ahead so the final block can be
 * recognised and its trailing padding turned into -1 end markers.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Input stream that runs the wrapped data through a block cipher in 8-byte blocks.
 */
public final class BlockCipherInputStream extends FilterInputStream {
    /**
     * Mode value that turns on CBC chaining; any other mode value transforms each block on its
     * own.
     */
    private static int CIPHER_CBC = 2;

    private int mode;
    private int rounds;
    private int[] iv;
    private int[] buffer;
    private int position;
    private int lookahead;
    private int[] outBlock;
    private int[] previousIv;
    private KeySchedule keySchedule;

    public BlockCipherInputStream(InputStream is, int[] key, byte[] iv, int rounds, boolean padding, int mode) throws IOException {
        super(is);

        // Clamps rounds to 3..16, so 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        buffer      = new int[8];
        this.iv     = new int[8];
        previousIv  = new int[8];
        outBlock    = new int[2];
        // Starting at 8 marks the buffer as used up, so the first read() fills a block.
        position    = 8;
        this.mode   = mode;

        if (mode == CIPHER_CBC) {
            System.arraycopy(toUnsignedInts(iv), 0, this.iv, 0, 8);
        }

        keySchedule = new KeySchedule(key, this.rounds, true);
        // Primes the one-byte lookahead that read() uses to detect the last block.
        lookahead = in.read();
    }

    @Override
    public int read() throws IOException {
        if (position == 8) {
            if (lookahead == -1) {
                Arrays.fill(buffer, -1);
            } else {
                buffer[0] = lookahead;

                for (int i = 1; i < 8; i++) {
                    buffer[i] = in.read();
                }

                // Keep the input block as the IV for the next block
                if (mode == CIPHER_CBC)
                    System.arraycopy(buffer, 0, previousIv, 0, buffer.length);

                // Packs the bytes big-endian into two ints; bytes 01 02 03 04 give 0x01020304 for
                // the first word.
                BlockCipher.crypt((buffer[0] << 24 & 0xff000000) +
                                (buffer[1] << 16 & 0x00ff0000) +
                                (buffer[2] << 8 & 0x0000ff00) +
                                (buffer[3] & 0x000000ff),

                        (buffer[4] << 24 & 0xff000000) +
                                (buffer[5] << 16 & 0x00ff0000) +
                                (buffer[6] << 8 & 0x0000ff00) +
                                (buffer[7] & 0x000000ff),
                        false, rounds, keySchedule.keysA, keySchedule.keysB, outBlock);

                int low = outBlock[0];
                int high = outBlock[1];
                buffer[0] = low >>> 24;
                buffer[1] = low >> 16 & 0xff;
                buffer[2] = low >> 8 & 0xff;
                buffer[3] = low & 0xff;
                buffer[4] = high >>> 24;
                buffer[5] = high >> 16 & 0xff;
                buffer[6] = high >> 8 & 0xff;
                buffer[7] = high & 0xff;

                if (mode == CIPHER_CBC) {
                    for (int i = 0; i < 8; i++) {
                        buffer[i] = (buffer[i] ^ iv[i]) & 0xff;
                    }

                    // The saved input block becomes the IV only after the XOR, because the XOR
                    // still needs the old one.
                    System.arraycopy(previousIv, 0, iv, 0, previousIv.length);
                }

                lookahead = in.read();

                // Last block: its final byte gives the pad length, so a final byte of 3 leaves 5
                // data bytes and marks slots 5 to 7 as -1.
                if (lookahead == -1) {
                    int bytesToIgnore = 8 - buffer[7];
                    Arrays.fill(buffer, bytesToIgnore, 8, -1);
                }
            }

            position = 0;
        }

        return buffer[position++];
    }

    @Override
    public int read(byte buffer[], int offset, int len) throws IOException {
        if (len == 0) {
            return 0;
        }

        int value;

        // Returns -1 only when no byte is available at all; hitting the end partway returns the
        // count read so far.
        if ((value = read()) == -1) {
            return -1;
        }

        buffer[offset] = (byte)value;

        for (int i = 1; i < len; i++) {
            if ((value = read()) == -1) {
                return i;
            }

            buffer[offset + i] = (byte)value;
        }

        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long i = 0;

        while (i < n && read() != -1) {
            i++;
        }

        return i;
    }

    @Override
    public int available() throws IOException {
        // Counts the slots left in the current block, which may include -1 end markers.
        return 8 - position;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private static int[] toUnsignedInts(byte[] bytes) {
        int[] ints = new int[bytes.length];

        for (int i = 0; i < ints.length; i++) {
            ints[i] = bytes[i] & 0xff;
        }

        return ints;
    }
}
