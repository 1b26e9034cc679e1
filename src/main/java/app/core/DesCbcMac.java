/*
 * Computes a keyed, chained block-cipher result over text. The text becomes lowercase hex
 * code-point digits, is cut into 16-digit (64-bit) blocks, and each block is XORed with the
 * previous cipher block before passing through a DES-style 16-round Feistel cipher built from the
 * static tables. All work is done on strings of hex digits and '0'/'1' characters, with
 * hexToBinary, permute, xorBits, sBoxSubstitute and binaryToHex converting between the two forms.
 * The tables are static state filled once by the class initializer, and every permute and
 * sBoxSubstitute call depends on that. A tail shorter than a block is XORed with an encrypted
 * block and truncated, so the output has as many hex digits as the encoded text.
 */
package app.core;

public final class DesCbcMac {

    /**
     * Maps a value 0–15 to its four-bit binary string, most significant bit first. hexToBinary
     * indexes it by hex digit value and sBoxSubstitute by S-box output.
     */
    private static final String[] nibbleBits = new String[] { "0000", "0001", "0010", "0011", "0100", "0101", "0110",
            "0111", "1000", "1001", "1010", "1011", "1100", "1101", "1110", "1111" };

    /**
     * Filled by the static block with 56 one-based key-bit positions: 57,49,...,1,58,...,36 for
     * the first 28 entries, then 63,55,...,7,62,...,5, then 28,20,12,4.
     */
    private static int[] pc1Table = new int[56];
    /**
     * 48 one-based positions into the 56 bits of the joined rotated halves; each round key is
     * these bits taken in this order.
     */
    private static int[] pc2Table = { 14, 17, 11, 24, 1, 5, 3, 28, 15, 6, 21, 10, 23, 19, 12, 4, 26, 8, 16, 7, 27, 20,
            13, 2, 41, 52, 31, 37, 47, 55, 30, 40, 51, 45, 33, 48, 44, 49, 39, 56, 34, 53, 46, 42, 50, 36, 29, 32 };
    /**
     * 32 one-based positions applied to the S-box output as the last step of each round's
     * function.
     */
    private static int[] pTable = { 16, 7, 20, 21, 29, 12, 28, 17, 1, 15, 23, 26, 5, 18, 31, 10, 2, 8, 24, 14, 32, 27,
            3, 9, 19, 13, 30, 6, 22, 11, 4, 25 };
    /**
     * 64-entry initial permutation, generated below as 58,50,...,2,60,...,4,62,...,6,64,...,8,
     * then 57,...,1,59,...,3,61,...,5,63,...,7.
     */
    private static int[] ipTable = new int[64];
    /**
     * Output permutation applied after round 16. Its first row is 40,8,48,16,56,24,64,32, and each
     * later row is the row above minus one.
     */
    private static int[] fpTable = new int[64];
    /**
     * Widens a 32-bit half to 48 bits. Generated as 32,1,2,3,4,5, then 4,...,9, then 8,...,13 and
     * so on, ending 28,...,32,1.
     */
    private static int[] expansionTable = new int[48];

    /**
     * Eight substitution boxes of 64 entries each, laid out as 4 rows of 16 and read at
     * row*16+column. Indices not assigned in the static block keep Java's array default of 0.
     */
    private static int[] sBox1;
    private static int[] sBox2;
    private static int[] sBox3;
    private static int[] sBox4;
    private static int[] sBox5;
    private static int[] sBox6;
    private static int[] sBox7;
    private static int[] sBox8;
    private static int[][] sBoxes;

    static {
        sBox1 = new int[64];
        sBox1[0] = 14;
        sBox1[1] = 4;
        sBox1[2] = 13;
        sBox1[3] = 1;
        sBox1[4] = 2;
        sBox1[5] = 15;
        sBox1[6] = 11;
        sBox1[7] = 8;
        sBox1[8] = 3;
        sBox1[9] = 10;
        sBox1[10] = 6;
        sBox1[11] = 12;
        sBox1[12] = 5;
        sBox1[13] = 9;
        sBox1[15] = 7;
        sBox1[17] = 15;
        sBox1[18] = 7;
        sBox1[19] = 4;
        sBox1[20] = 14;
        sBox1[21] = 2;
        sBox1[22] = 13;
        sBox1[23] = 1;
        sBox1[24] = 10;
        sBox1[25] = 6;
        sBox1[26] = 12;
        sBox1[27] = 11;
        sBox1[28] = 9;
        sBox1[29] = 5;
        sBox1[30] = 3;
        sBox1[31] = 8;
        sBox1[32] = 4;
        sBox1[33] = 1;
        sBox1[34] = 14;
        sBox1[35] = 8;
        sBox1[36] = 13;
        sBox1[37] = 6;
        sBox1[38] = 2;
        sBox1[39] = 11;
        sBox1[40] = 15;
        sBox1[41] = 12;
        sBox1[42] = 9;
        sBox1[43] = 7;
        sBox1[44] = 3;
        sBox1[45] = 10;
        sBox1[46] = 5;
        sBox1[48] = 15;
        sBox1[49] = 12;
        sBox1[50] = 8;
        sBox1[51] = 2;
        sBox1[52] = 4;
        sBox1[53] = 9;
        sBox1[54] = 1;
        sBox1[55] = 7;
        sBox1[56] = 5;
        sBox1[57] = 11;
        sBox1[58] = 3;
        sBox1[59] = 14;
        sBox1[60] = 10;
        sBox1[62] = 6;
        sBox1[63] = 13;

        sBox2 = new int[64];
        sBox2[0] = 15;
        sBox2[1] = 1;
        sBox2[2] = 8;
        sBox2[3] = 14;
        sBox2[4] = 6;
        sBox2[5] = 11;
        sBox2[6] = 3;
        sBox2[7] = 4;
        sBox2[8] = 9;
        sBox2[9] = 7;
        sBox2[10] = 2;
        sBox2[11] = 13;
        sBox2[12] = 12;
        sBox2[14] = 5;
        sBox2[15] = 10;
        sBox2[16] = 3;
        sBox2[17] = 13;
        sBox2[18] = 4;
        sBox2[19] = 7;
        sBox2[20] = 15;
        sBox2[21] = 2;
        sBox2[22] = 8;
        sBox2[23] = 14;
        sBox2[24] = 12;
        sBox2[26] = 1;
        sBox2[27] = 10;
        sBox2[28] = 6;
        sBox2[29] = 9;
        sBox2[30] = 11;
        sBox2[31] = 5;
        sBox2[33] = 14;
        sBox2[34] = 7;
        sBox2[35] = 11;
        sBox2[36] = 10;
        sBox2[37] = 4;
        sBox2[38] = 13;
        sBox2[39] = 1;
        sBox2[40] = 5;
        sBox2[41] = 8;
        sBox2[42] = 12;
        sBox2[43] = 6;
        sBox2[44] = 9;
        sBox2[45] = 3;
        sBox2[46] = 2;
        sBox2[47] = 15;
        sBox2[48] = 13;
        sBox2[49] = 8;
        sBox2[50] = 10;
        sBox2[51] = 1;
        sBox2[52] = 3;
        sBox2[53] = 15;
        sBox2[54] = 4;
        sBox2[55] = 2;
        sBox2[56] = 11;
        sBox2[57] = 6;
        sBox2[58] = 7;
        sBox2[59] = 12;
        sBox2[61] = 5;
        sBox2[62] = 14;
        sBox2[63] = 9;

        sBox3 = new int[64];
        sBox3[0] = 10;
        sBox3[2] = 9;
        sBox3[3] = 14;
        sBox3[4] = 6;
        sBox3[5] = 3;
        sBox3[6] = 15;
        sBox3[7] = 5;
        sBox3[8] = 1;
        sBox3[9] = 13;
        sBox3[10] = 12;
        sBox3[11] = 7;
        sBox3[12] = 11;
        sBox3[13] = 4;
        sBox3[14] = 2;
        sBox3[15] = 8;
        sBox3[16] = 13;
        sBox3[17] = 7;
        sBox3[19] = 9;
        sBox3[20] = 3;
        sBox3[21] = 4;
        sBox3[22] = 6;
        sBox3[23] = 10;
        sBox3[24] = 2;
        sBox3[25] = 8;
        sBox3[26] = 5;
        sBox3[27] = 14;
        sBox3[28] = 12;
        sBox3[29] = 11;
        sBox3[30] = 15;
        sBox3[31] = 1;
        sBox3[32] = 13;
        sBox3[33] = 6;
        sBox3[34] = 4;
        sBox3[35] = 9;
        sBox3[36] = 8;
        sBox3[37] = 15;
        sBox3[38] = 3;
        sBox3[40] = 11;
        sBox3[41] = 1;
        sBox3[42] = 2;
        sBox3[43] = 12;
        sBox3[44] = 5;
        sBox3[45] = 10;
        sBox3[46] = 14;
        sBox3[47] = 7;
        sBox3[48] = 1;
        sBox3[49] = 10;
        sBox3[50] = 13;
        sBox3[52] = 6;
        sBox3[53] = 9;
        sBox3[54] = 8;
        sBox3[55] = 7;
        sBox3[56] = 4;
        sBox3[57] = 15;
        sBox3[58] = 14;
        sBox3[59] = 3;
        sBox3[60] = 11;
        sBox3[61] = 5;
        sBox3[62] = 2;
        sBox3[63] = 12;

        sBox4 = new int[64];
        sBox4[0] = 7;
        sBox4[1] = 13;
        sBox4[2] = 14;
        sBox4[3] = 3;
        sBox4[5] = 6;
        sBox4[6] = 9;
        sBox4[7] = 10;
        sBox4[8] = 1;
        sBox4[9] = 2;
        sBox4[10] = 8;
        sBox4[11] = 5;
        sBox4[12] = 11;
        sBox4[13] = 12;
        sBox4[14] = 4;
        sBox4[15] = 15;
        sBox4[16] = 13;
        sBox4[17] = 8;
        sBox4[18] = 11;
        sBox4[19] = 5;
        sBox4[20] = 6;
        sBox4[21] = 15;
        sBox4[23] = 3;
        sBox4[24] = 4;
        sBox4[25] = 7;
        sBox4[26] = 2;
        sBox4[27] = 12;
        sBox4[28] = 1;
        sBox4[29] = 10;
        sBox4[30] = 14;
        sBox4[31] = 9;
        sBox4[32] = 10;
        sBox4[33] = 6;
        sBox4[34] = 9;
        sBox4[36] = 12;
        sBox4[37] = 11;
        sBox4[38] = 7;
        sBox4[39] = 13;
        sBox4[40] = 15;
        sBox4[41] = 1;
        sBox4[42] = 3;
        sBox4[43] = 14;
        sBox4[44] = 5;
        sBox4[45] = 2;
        sBox4[46] = 8;
        sBox4[47] = 4;
        sBox4[48] = 3;
        sBox4[49] = 15;
        sBox4[51] = 6;
        sBox4[52] = 10;
        sBox4[53] = 1;
        sBox4[54] = 13;
        sBox4[55] = 8;
        sBox4[56] = 9;
        sBox4[57] = 4;
        sBox4[58] = 5;
        sBox4[59] = 11;
        sBox4[60] = 12;
        sBox4[61] = 7;
        sBox4[62] = 2;
        sBox4[63] = 14;

        sBox5 = new int[64];
        sBox5[0] = 2;
        sBox5[1] = 12;
        sBox5[2] = 4;
        sBox5[3] = 1;
        sBox5[4] = 7;
        sBox5[5] = 10;
        sBox5[6] = 11;
        sBox5[7] = 6;
        sBox5[8] = 8;
        sBox5[9] = 5;
        sBox5[10] = 3;
        sBox5[11] = 15;
        sBox5[12] = 13;
        sBox5[14] = 14;
        sBox5[15] = 9;
        sBox5[16] = 14;
        sBox5[17] = 11;
        sBox5[18] = 2;
        sBox5[19] = 12;
        sBox5[20] = 4;
        sBox5[21] = 7;
        sBox5[22] = 13;
        sBox5[23] = 1;
        sBox5[24] = 5;
        sBox5[26] = 15;
        sBox5[27] = 10;
        sBox5[28] = 3;
        sBox5[29] = 9;
        sBox5[30] = 8;
        sBox5[31] = 6;
        sBox5[32] = 4;
        sBox5[33] = 2;
        sBox5[34] = 1;
        sBox5[35] = 11;
        sBox5[36] = 10;
        sBox5[37] = 13;
        sBox5[38] = 7;
        sBox5[39] = 8;
        sBox5[40] = 15;
        sBox5[41] = 9;
        sBox5[42] = 12;
        sBox5[43] = 5;
        sBox5[44] = 6;
        sBox5[45] = 3;
        sBox5[47] = 14;
        sBox5[48] = 11;
        sBox5[49] = 8;
        sBox5[50] = 12;
        sBox5[51] = 7;
        sBox5[52] = 1;
        sBox5[53] = 14;
        sBox5[54] = 2;
        sBox5[55] = 13;
        sBox5[56] = 6;
        sBox5[57] = 15;
        sBox5[59] = 9;
        sBox5[60] = 10;
        sBox5[61] = 4;
        sBox5[62] = 5;
        sBox5[63] = 3;

        sBox6 = new int[64];
        sBox6[0] = 12;
        sBox6[1] = 1;
        sBox6[2] = 10;
        sBox6[3] = 15;
        sBox6[4] = 9;
        sBox6[5] = 2;
        sBox6[6] = 6;
        sBox6[7] = 8;
        sBox6[9] = 13;
        sBox6[10] = 3;
        sBox6[11] = 4;
        sBox6[12] = 14;
        sBox6[13] = 7;
        sBox6[14] = 5;
        sBox6[15] = 11;
        sBox6[16] = 10;
        sBox6[17] = 15;
        sBox6[18] = 4;
        sBox6[19] = 2;
        sBox6[20] = 7;
        sBox6[21] = 12;
        sBox6[22] = 9;
        sBox6[23] = 5;
        sBox6[24] = 6;
        sBox6[25] = 1;
        sBox6[26] = 13;
        sBox6[27] = 14;
        sBox6[29] = 11;
        sBox6[30] = 3;
        sBox6[31] = 8;
        sBox6[32] = 9;
        sBox6[33] = 14;
        sBox6[34] = 15;
        sBox6[35] = 5;
        sBox6[36] = 2;
        sBox6[37] = 8;
        sBox6[38] = 12;
        sBox6[39] = 3;
        sBox6[40] = 7;
        sBox6[42] = 4;
        sBox6[43] = 10;
        sBox6[44] = 1;
        sBox6[45] = 13;
        sBox6[46] = 11;
        sBox6[47] = 6;
        sBox6[48] = 4;
        sBox6[49] = 3;
        sBox6[50] = 2;
        sBox6[51] = 12;
        sBox6[52] = 9;
        sBox6[53] = 5;
        sBox6[54] = 15;
        sBox6[55] = 10;
        sBox6[56] = 11;
        sBox6[57] = 14;
        sBox6[58] = 1;
        sBox6[59] = 7;
        sBox6[60] = 6;
        sBox6[62] = 8;
        sBox6[63] = 13;

        sBox7 = new int[64];
        sBox7[0] = 4;
        sBox7[1] = 11;
        sBox7[2] = 2;
        sBox7[3] = 14;
        sBox7[4] = 15;
        sBox7[6] = 8;
        sBox7[7] = 13;
        sBox7[8] = 3;
        sBox7[9] = 12;
        sBox7[10] = 9;
        sBox7[11] = 7;
        sBox7[12] = 5;
        sBox7[13] = 10;
        sBox7[14] = 6;
        sBox7[15] = 1;
        sBox7[16] = 13;
        sBox7[18] = 11;
        sBox7[19] = 7;
        sBox7[20] = 4;
        sBox7[21] = 9;
        sBox7[22] = 1;
        sBox7[23] = 10;
        sBox7[24] = 14;
        sBox7[25] = 3;
        sBox7[26] = 5;
        sBox7[27] = 12;
        sBox7[28] = 2;
        sBox7[29] = 15;
        sBox7[30] = 8;
        sBox7[31] = 6;
        sBox7[32] = 1;
        sBox7[33] = 4;
        sBox7[34] = 11;
        sBox7[35] = 13;
        sBox7[36] = 12;
        sBox7[37] = 3;
        sBox7[38] = 7;
        sBox7[39] = 14;
        sBox7[40] = 10;
        sBox7[41] = 15;
        sBox7[42] = 6;
        sBox7[43] = 8;
        sBox7[45] = 5;
        sBox7[46] = 9;
        sBox7[47] = 2;
        sBox7[48] = 6;
        sBox7[49] = 11;
        sBox7[50] = 13;
        sBox7[51] = 8;
        sBox7[52] = 1;
        sBox7[53] = 4;
        sBox7[54] = 10;
        sBox7[55] = 7;
        sBox7[56] = 9;
        sBox7[57] = 5;
        sBox7[59] = 15;
        sBox7[60] = 14;
        sBox7[61] = 2;
        sBox7[62] = 3;
        sBox7[63] = 12;

        sBox8 = new int[64];
        sBox8[0] = 13;
        sBox8[1] = 2;
        sBox8[2] = 8;
        sBox8[3] = 4;
        sBox8[4] = 6;
        sBox8[5] = 15;
        sBox8[6] = 11;
        sBox8[7] = 1;
        sBox8[8] = 10;
        sBox8[9] = 9;
        sBox8[10] = 3;
        sBox8[11] = 14;
        sBox8[12] = 5;
        sBox8[14] = 12;
        sBox8[15] = 7;
        sBox8[16] = 1;
        sBox8[17] = 15;
        sBox8[18] = 13;
        sBox8[19] = 8;
        sBox8[20] = 10;
        sBox8[21] = 3;
        sBox8[22] = 7;
        sBox8[23] = 4;
        sBox8[24] = 12;
        sBox8[25] = 5;
        sBox8[26] = 6;
        sBox8[27] = 11;
        sBox8[29] = 14;
        sBox8[30] = 9;
        sBox8[31] = 2;
        sBox8[32] = 7;
        sBox8[33] = 11;
        sBox8[34] = 4;
        sBox8[35] = 1;
        sBox8[36] = 9;
        sBox8[37] = 12;
        sBox8[38] = 14;
        sBox8[39] = 2;
        sBox8[41] = 6;
        sBox8[42] = 10;
        sBox8[43] = 13;
        sBox8[44] = 15;
        sBox8[45] = 3;
        sBox8[46] = 5;
        sBox8[47] = 8;
        sBox8[48] = 2;
        sBox8[49] = 1;
        sBox8[50] = 14;
        sBox8[51] = 7;
        sBox8[52] = 4;
        sBox8[53] = 10;
        sBox8[54] = 8;
        sBox8[55] = 13;
        sBox8[56] = 15;
        sBox8[57] = 12;
        sBox8[58] = 9;
        sBox8[60] = 3;
        sBox8[61] = 5;
        sBox8[62] = 6;
        sBox8[63] = 11;

        // The order here fixes which box serves which six-bit group: sBoxes[0] takes bits 0–5 of
        // the 48-bit input and sBoxes[7] takes bits 42–47.
        sBoxes = new int[][] { sBox1, sBox2, sBox3, sBox4, sBox5, sBox6, sBox7, sBox8 };

        // The first 28 key positions count down by 8 from 57 and wrap by +65 once they reach zero
        // or below. After 1, for example, comes 1-8+65=58.
        int a = 57;
        for (int i = 0; i < 28; i++) {
            pc1Table[i] = a;
            a -= 8;
            if (a <= 0) {
                a += 65;
            }
        }

        // The next 24 entries count down from 63 and wrap by +63 (7-8+63=62), giving the runs
        // 63..7, 62..6 and 61..5.
        a = 63;
        for (int i = 28; i < 52; i++) {
            pc1Table[i] = a;
            a -= 8;
            if (a <= 0) {
                a += 63;
            }
        }

        // The last four entries need no wrap: 28,20,12,4.
        a = 28;
        for (int i = 52; i < 56; i++) {
            pc1Table[i] = a;
            a -= 8;
        }

        // Counts down by 8 from 58. A negative result wraps by +66 (2-8+66=60). Landing exactly on
        // 0 after the 64..8 run switches to the odd series that starts at 57.
        a = 58;
        for (int i = 0; i < 64; i++) {
            ipTable[i] = a;
            a -= 8;
            if (a == 0) {
                a = 57;
            } else if (a < 0) {
                a = a + 66;
            }
        }

        fpTable[0] = 40;
        fpTable[1] = 8;
        fpTable[2] = 48;
        fpTable[3] = 16;
        fpTable[4] = 56;
        fpTable[5] = 24;
        fpTable[6] = 64;
        fpTable[7] = 32;

        // Each entry is the one eight places earlier minus one, so the final row comes out as
        // 33,1,41,9,49,17,57,25.
        for (int i = 8; i < 64; i++) {
            fpTable[i] = fpTable[i - 8] - 1;
        }

        // After each group of six, a is reset to group index times four. Group g (g≥1) therefore
        // starts at 4g and overlaps its neighbours by two bits. Wrapping 33 to 1 makes the table
        // begin with 32 and end with 1.
        a = 32;
        for (int i = 0; i < 48; i++) {
            expansionTable[i] = a;
            ++a;
            if (a == 33) {
                a = 1;
            }

            if (i % 6 == 5) {
                a = (i + 1) / 6 << 2;
            }
        }
    }

    /**
     * str1 is the key as hex digits and str2 is the text. Returns lowercase hex built from every
     * chained cipher block, not only the last one.
     */
    public static String desCbcMac(String str1, String str2) {
        String str3 = str1;
        // Lowercasing lets uppercase key digits pass hexToBinary's lowercase lookup. Any non-hex
        // character still makes that lookup return -1 and index out of bounds.
        str3 = str3.toLowerCase();

        // Each character becomes the hex digits of its code point, padded to at least two digits
        String str4 = "";
        // i1 is the text length in chars here. Later it is reassigned to the hex length.
        int i1 = str2.length();
        int b = 0;
        String tmp = "";
        for (int i2 = 0; i2 < i1; i2++) {
            // At a high surrogate, codePointAt returns the whole supplementary code point; the low
            // surrogate at the next index is then encoded again on its own.
            b = Character.codePointAt(str2, i2);
            tmp = "";
            // Digits are produced least significant first and prepended. 'A' (65): 65%16=1 gives
            // "1", then 4 gives "41". A code point of 0 skips the loop and leaves tmp empty, so
            // that character adds nothing.
            for (int i3 = 0; i3 < 8 && b != 0; i3++) {
                tmp = new StringBuilder()
                        .append("0123456789abcdef"
                                .charAt(Math.abs(b) % 16))
                        .append(tmp).toString();
                b /= 16;
            }

            // Fixed two-digit values for these four characters replace whatever digits were just
            // computed.
            if (safeSubstring(str2, i2, 1).equals("Ç")) {
                tmp = "c7";
            } else if (safeSubstring(str2, i2, 1).equals("ç")) {
                tmp = "e7";
            } else if (safeSubstring(str2, i2, 1).equals("Ñ")) {
                tmp = "d1";
            } else if (safeSubstring(str2, i2, 1).equals("ñ")) {
                tmp = "f1";
            } else if (tmp.length() == 1) {
                tmp = new StringBuilder()
                        .append("0").append(tmp)
                        .toString();
            }

            str4 = new StringBuilder()
                    .append(str4).append(tmp)
                    .toString();
        }

        // str5 keeps the full hex encoding. From here on, str4 and tmp are reused as the output
        // accumulator and the chaining value.
        String str5 = str4;
        int i;
        // Whole blocks only. This includes the empty string, for which the loop never runs and ""
        // is returned.
        if (str5.length() % 16 == 0) {
            str4 = "";
            tmp = "";
            String tmp2 = "";
            int i2 = str5.length();
            for (i = 0; i < i2; i += 16) {
                tmp2 = safeSubstring(str5, i, 16);
                // The first block is encrypted as is, with no starting value. Each later block is
                // XORed bit by bit with the previous cipher block held in tmp.
                if (i > 0) {
                    tmp2 = binaryToHex(xorBits(hexToBinary(tmp2), hexToBinary(tmp)));
                }

                // tmp must take the new cipher block here because the next iteration chains on it.
                // Every block is appended, so 48 hex digits of text give 48 digits of output.
                tmp = desEncryptBlock(tmp2, str3);
                str4 = new StringBuilder()
                        .append(str4).append(tmp)
                        .toString();
            }

            return str4;
        } else {
            String tmp2;
            String tmp3;
            String str7;
            // The assignment stores the total hex length in i1. The short-input branch below also
            // uses it as its truncation length.
            if ((i1 = str5.length()) >= 16) {
                str4 = "";
                tmp = "";
                str7 = "";

                // Runs over the whole blocks only. With 40 hex digits the remainder is 8, so i
                // takes 0 and 16 and stops at 32, leaving str7 as the last cipher block.
                for (i = 0; i < i1 - str5.length() % 16; i += 16) {
                    tmp = safeSubstring(str5, i, 16);
                    if (i > 0) {
                        tmp = binaryToHex(xorBits(hexToBinary(tmp), hexToBinary(str7)));
                    }

                    str7 = desEncryptBlock(tmp, str3);
                    str4 = new StringBuilder()
                            .append(str4).append(str7).toString();
                }

                // The partial last block is zero-padded, XORed with a re-encryption of the last
                // full ciphertext block and truncated to its original length
                tmp3 = desEncryptBlock(str7, str3);
                // The length argument i1 runs past the end, so safeSubstring returns the tail,
                // which is exactly the remainder digits (8 in the 40-digit example).
                tmp = safeSubstring(str5, i1 - str5.length() % 16, i1);
                tmp2 = new StringBuilder()
                        .append(tmp).append(safeSubstring(
                                "00000000000000000000000000000000", 0,
                                16 - str5.length() % 16))
                        .toString();
                str7 = binaryToHex(xorBits(hexToBinary(tmp3), hexToBinary(tmp2)));
                // In the 40-digit example this is 32 digits from the full blocks plus 8 from the
                // XOR, 40 in total.
                tmp = new StringBuilder()
                        .append(str4).append(safeSubstring(str7, 0, str5.length() % 16))
                        .toString();
                return tmp;
            } else {
                // Input shorter than one block: XOR with the encrypted zero block and truncate
                tmp = new StringBuilder()
                        .append(str5)
                        .append(safeSubstring("00000000000000000000000000000000", 0,
                                16 - str5.length()))
                        .toString();
                // Encrypts a block of sixteen zero digits under the key. str5 is non-empty here,
                // because empty input took the whole-block branch.
                tmp2 = desEncryptBlock(safeSubstring("00000000000000000000000000000000", 0, 16), str3);
                // i1 still holds the hex length from the condition above, so 6 digits of text give
                // 6 digits of result.
                str4 = safeSubstring(binaryToHex(xorBits(hexToBinary(tmp), hexToBinary(tmp2))), 0, i1);
                return str4;
            }
        }
    }

    /**
     * Encrypts one 16-hex-digit block str1 under the 16-hex-digit key str2 and returns 16 hex
     * digits. The key schedule is rebuilt on every call.
     */
    private static String desEncryptBlock(String str1, String str2) {
        // Key bits are narrowed to 56 through pc1Table. Key bits beyond position 64 are never
        // picked, and a key shorter than 16 digits yields fewer bits because permute skips
        // positions past its input.
        String str3 = permute("pc1", hexToBinary(str2));
        String[] strArray1 = new String[17];
        String[] strArray2 = new String[17];
        // Index 0 holds the two unrotated 28-bit halves; index k holds the halves used for round
        // k.
        strArray1[0] = safeSubstring(str3, 0, 28);
        strArray2[0] = safeSubstring(str3, 28, 28);

        for (int i = 1; i <= 16; i++) {
            int rotationAmount;
            // Rounds 1, 2, 9 and 16 rotate by one and the other twelve by two, 28 positions in
            // all. After round 16 each half is back in its starting order.
            if (i <= 2 || i == 9 || i == 16) {
                rotationAmount = 1;
            } else {
                rotationAmount = 2;
            }

            // Each round rotates the previous round's halves, so the shifts accumulate rather than
            // being taken from index 0.
            strArray1[i] = rotateLeft(strArray1[i - 1], rotationAmount);
            strArray2[i] = rotateLeft(strArray2[i - 1], rotationAmount);
        }

        String[] strArray3 = new String[17];

        for (int j = 1; j <= 16; j++) {
            // Round key k picks 48 of the 56 bits of the rotated halves, joined C first, then D.
            strArray3[j] = permute("pc2", new StringBuilder()
                    .append(strArray1[j])
                    .append(strArray2[j]).toString());
        }

        // The data block goes through the initial permutation and is split into 32-bit halves L0
        // and R0.
        str3 = permute("pi", hexToBinary(str1));
        String[] strArray4 = new String[17];
        String[] strArray5 = new String[17];
        strArray4[0] = safeSubstring(str3, 0, 32);
        strArray5[0] = safeSubstring(str3, 32, 32);

        // Each round sets the new left to the old right, and the new right to old left XOR
        // P(S(roundKey XOR E(old right))). The steps must stay in this order: the S-boxes need the
        // 48-bit value and P needs their 32-bit output.
        for (int k = 1; k <= 16; k++) {
            strArray4[k] = strArray5[k - 1];
            strArray5[k] = xorBits(strArray3[k], permute("e", strArray5[k - 1]));
            strArray5[k] = sBoxSubstitute(strArray5[k]);
            strArray5[k] = permute("p", strArray5[k]);
            strArray5[k] = xorBits(strArray4[k - 1], strArray5[k]);
        }

        // After round 16 the halves are joined right then left, which undoes the last swap, and
        // then the output permutation is applied.
        str3 = permute("pi1", new StringBuilder()
                .append(strArray5[16])
                .append(strArray4[16]).toString());
        return binaryToHex(str3);
    }

    /**
     * Turns each lowercase hex digit into four bits, so "a3" becomes "10100011". Any other
     * character, uppercase included, gives index -1 and throws ArrayIndexOutOfBoundsException.
     */
    private static String hexToBinary(String str1) {
        String str2 = "";
        int i1 = str1.length();

        for (int i2 = 0; i2 < i1; i2++) {
            str2 = new StringBuilder()
                    .append(str2)
                    .append(nibbleBits[
                            "0123456789abcdef"
                                    .indexOf(str1.charAt(i2))])
                    .toString();
        }

        return str2;
    }

    /**
     * Picks a table by name ("pc1", "pc2", "e", "p", "pi" or "pi1", case ignored). The output is
     * as long as the table, taking the input bit at each one-based position. An unknown name
     * leaves targetArray null, and reading its length throws NullPointerException.
     */
    private static String permute(String str1, String str2) {
        String str3 = "";
        int[] targetArray = null;
        if (str1.equalsIgnoreCase("pc1")) {
            targetArray = pc1Table;
        }

        if (str1.equalsIgnoreCase("pc2")) {
            targetArray = pc2Table;
        }

        if (str1.equalsIgnoreCase("e")) {
            targetArray = expansionTable;
        }

        if (str1.equalsIgnoreCase("p")) {
            targetArray = pTable;
        }

        if (str1.equalsIgnoreCase("pi")) {
            targetArray = ipTable;
        }

        if (str1.equalsIgnoreCase("pi1")) {
            targetArray = fpTable;
        }

        int i1 = targetArray.length;

        for (int i2 = 0; i2 < i1; i2++) {
            // A position past the end of the input adds nothing, so a short input gives a shorter
            // output instead of an exception.
            if (str2.length() > targetArray[i2] - 1) {
                str3 = new StringBuilder()
                        .append(str3).append(str2.charAt(targetArray[i2] - 1))
                        .toString();
            } else {
                str3 = new StringBuilder().append(str3).toString();
            }
        }

        return str3;
    }

    /**
     * Moves the first shift characters to the end, so "abcd" shifted by 1 gives "bcda". The shift
     * is taken as no larger than the length.
     */
    private static String rotateLeft(String str1, int shift) {
        int i1 = str1.length();
        String a = safeSubstring(str1, shift, i1 - shift);
        String b = safeSubstring(str1, 0, shift);
        String str2 = new StringBuilder()
                .append(a)
                .append(b).toString();
        return str2;
    }

    /**
     * Result length follows str1. A position where str2 has no character compares against "",
     * counts as different and yields 1.
     */
    private static String xorBits(String str1, String str2) {
        String str3 = "";
        int i1 = str1.length();

        for (int i2 = 0; i2 < i1; i2++) {
            if (safeSubstring(str1, i2, 1)
                    .equalsIgnoreCase(safeSubstring(str2, i2, 1))) {
                str3 = new StringBuilder()
                        .append(str3).append("0")
                        .toString();
            } else {
                str3 = new StringBuilder()
                        .append(str3).append("1")
                        .toString();
            }
        }

        return str3;
    }

    /**
     * Reduces 48 bits to 32. Each six-bit group takes its row from its first and last bits and its
     * column from the middle four. The group "011011" has row 01=1 and column 1101=13, so it reads
     * entry 1*16+13=29.
     */
    private static String sBoxSubstitute(String str1) {
        String str5 = str1;
        String str2;
        str1 = str2 = "";

        for (int i1 = 1; i1 <= 8; i1++) {
            int i2 = (i1 - 1) * 6;
            int rowIndex = binaryToInt(new StringBuilder()
                    .append(safeSubstring(str5, i2, 1))
                    .append(safeSubstring(str5, i2 + 5, 1)).toString());
            int colIndex = binaryToInt(safeSubstring(str5, i2 + 1, 4));
            int i3 = sBoxes[i1 - 1][rowIndex * 16 + colIndex];
            str2 = nibbleBits[i3];
            str1 = new StringBuilder()
                    .append(str1).append(str2)
                    .toString();
        }

        return str1;
    }

    /**
     * Walks from the right in four-bit groups, weights the bits 1,2,4,8 from the right and
     * prepends each digit, so "10100011" gives "a3". It expects a length that is a multiple of
     * four; every call here supplies 64 bits.
     */
    private static String binaryToHex(String str1) {
        String str2 = "";
        int i1;

        for (i1 = str1.length(); i1 > 0; i1 -= 4) {
            int i2 = 0;
            int i3 = 1;
            String str3 = safeSubstring(
                    str1, i1 - 4, 4);

            for (int i4 = str3.length(); i4 > 0; i4--) {
                if (safeSubstring(str3, i4 - 1, 1).equals("1")) {
                    i2 += i3;
                }

                i3 *= 2;
            }

            str2 = new StringBuilder()
                    .append("0123456789abcdef"
                            .charAt(i2))
                    .append(str2).toString();
        }

        return str2;
    }

    /**
     * Reads the string as an unsigned binary number with the rightmost bit weighing 1, so "1101"
     * gives 13 and the empty string gives 0.
     */
    private static int binaryToInt(String str1) {
        int i1 = 0;
        int i2 = 1;

        for (int i3 = str1.length(); i3 > 0; i3--) {
            if (safeSubstring(str1, i3 - 1, 1).equals("1")) {
                i1 += i2;
            }

            i2 *= 2;
        }

        return i1;
    }

    /**
     * Returns up to length characters from start. It gives "" for a null string, a start past the
     * end or a negative length, and gives the tail when the span runs over, so ("abcdef", 4, 10)
     * gives "ef".
     */
    private static String safeSubstring(String str1, int start, int length) {
        String str3 = "";

        if (str1 != null && str1.length() >= start && length >= 0) {
            if (str1.length() > start + length) {
                str3 = str1.substring(start, start + length);
            } else {
                str3 = str1.substring(start);
            }
        }

        return str3;
    }
}
