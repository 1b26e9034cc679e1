/*
 * Decodes Base64 text held as ASCII bytes into raw bytes through a lookup table filled once in the
 * static block. decode copies only alphabet characters and '=' into a scratch buffer, dropping
 * line breaks and any other bytes. It then uses the trailing '=' to size the output and turns each
 * full 4-character group into up to 3 bytes. codesReverse holds the opposite mapping, from each
 * 6-bit value to its character.
 */
package app.core;

public final class Base64Decoder {

    /**
     * Indexed by byte value: -1 for bytes outside the alphabet, otherwise the character's 6-bit
     * value.
     */
    private static byte[] codes = new byte[255];
    private static byte[] codesReverse = new byte[64];

    static {
        for (int i = 0; i < 255; i++)
            codes[i] = -1;

        for (int i = 'A'; i <= 'Z'; i++)
            codes[i] = (byte) (i - 'A');

        for (int i = 'a'; i <= 'z'; i++)
            codes[i] = (byte) (26 + i - 'a');

        for (int i = '0'; i <= '9'; i++)
            codes[i] = (byte) (52 + i - '0');

        codes['+'] = 62;
        codes['/'] = 63;

        /*
         * Reverse Lookup Table
         */
        for (int i = 0; i <= 25; i++)
            codesReverse[i] = (byte) ('A' + i);

        for (int i = 26, j = 0; i <= 51; i++, j++)
            codesReverse[i] = (byte) ('a' + j);

        for (int i = 52, j = 0; i <= 61; i++, j++)
            codesReverse[i] = (byte) ('0' + j);

        codesReverse[62] = (byte) '+';
        codesReverse[63] = (byte) '/';
    }

    public static byte[] decode(byte[] data) {
        byte[] temp = new byte[data.length];
        int ptr = 0;
        for (int i = 0; i < data.length; i++) {
            boolean c = data[i] == '=';
            // The data[i] >= 0 test keeps negative, non-ASCII bytes from indexing codes; '=' is
            // kept although its entry is -1.
            boolean d = c || (data[i] >= 0 && codes[data[i]] != -1);
            if (d != false)
                temp[ptr++] = data[i];
        }

        byte[] result;
        byte[] base64Cad = temp;
        int base64Len = ptr;
        if (base64Len == 0)
            return new byte[0];

        // Only whole 4-character groups are decoded, and lct counts them.
        int lct = base64Len / 4;
        int collapsedLen = base64Len;
        //         * Detectará y eliminará cualquier relleno colgante
        while (base64Cad[collapsedLen - 1] == '=') {
            collapsedLen--;
            if (collapsedLen == 0)
                return new byte[0];
        }

        // Each group gives 3 bytes less one per '=', so the size is kept characters minus groups:
        // "TWE=" gives 3 - 1 = 2.
        result = new byte[collapsedLen - lct];
        int offset = 0;


        for (int i = 0; i < lct; i++) {
            //         * Siempre se tratará un bloque completo de 4 caracteres Base64
            int idx = i << 2;

            byte char3 = base64Cad[idx + 2];
            byte char4 = base64Cad[idx + 3];

            int byte1 = codes[base64Cad[idx]];
            int byte2 = codes[base64Cad[idx + 1]];
            if ((char3 == '=') || (char4 == '=')) {
                //         * Mirará el tercer carácter para determinar cuál de estos dos bloques se requiere
                if (char3 == '=') {
                 /* Debe tener dos caracteres para el relleno */
                    result[offset] = ((byte) (byte1 << 2 | byte2 >> 4));
                } else {
                 /* Debe tener un carácter de relleno */
                    int byte3 = codes[char3];

                    result[offset] = ((byte) (byte1 << 2 | byte2 >> 4));
                    result[offset + 1] = ((byte) ((byte2 & 0x0f) << 4 | byte3 >> 2 & 0xf));
                }

            } else {
                //         * Ni el tercer ni el cuarto (índices 2 y 3) bytes son cadenas de relleno
                int byte3 = codes[char3];
                int byte4 = codes[char4];

                // For "TWFu" the codes are 19, 22, 5 and 46, so the three bytes are 77, 97 and
                // 366; the byte cast cuts 366 to 110, giving "Man".
                result[offset] = ((byte) ((byte1 << 2) | (byte2 >> 4)));
                result[offset + 1] = ((byte) (((byte2 & 0xf) << 4) | ((byte3 >> 2) & 0xf)));
                result[offset + 2] = ((byte) ((byte3 << 6) | byte4));

            }

            offset += 3;
        }
        return result;
    }

}
