/*
 * Converts bytes to and from hexadecimal text held as byte arrays, using two lookup tables filled
 * once in the static block: decode reads pairs of characters and encode writes two upper-case
 * digits per byte.
 */
package codec;

public abstract class HexCodec {

    /**
     * Every entry is -1 except codes 48-57, which give 0-9, and codes 65-70 and 97-102, which give
     * 10-15, so decoding accepts either letter case.
     */
    public static final byte[] HEX_VALUES = new byte[255];
    public static final byte[] HEX_CHARS = new byte[16];

    static {
        for (int i = 0; i < 255; i++) {
            HEX_VALUES[i] = (byte) -1;
        }
        for (int i = 57; i >= 48; i--) {
            HEX_VALUES[i] = (byte) (i - 48);
        }
        for (int i = 70; i >= 65; i--) {
            HEX_VALUES[i] = (byte) (i - 55);
        }
        for (int i = 102; i >= 97; i--) {
            HEX_VALUES[i] = (byte) (i - 87);
        }
        for (int i = 0; i < 10; i++) {
            HEX_CHARS[i] = (byte) (i + 48);
        }
        for (int i = 10; i <= 15; i++) {
            HEX_CHARS[i] = (byte) (i + 55);
        }
    }

    public static byte[] decode(byte[] hexBytes) {
        if (hexBytes == null) {
            return null;
        }
        int length = hexBytes.length;
        if (length % 2 != 0) {
            return null;
        }
        int i = length / 2;
        byte[] bytes = new byte[i];
        for (int n = 0; n < i; n++) {
            int index = n * 2;
            // Negative bytes cannot index the table and count as invalid. A null input, an odd
            // length or any bad character makes the whole result null, while empty input gives an
            // empty array.
            byte value = hexBytes[index] < 0 ? -1 : HEX_VALUES[hexBytes[index]];
            if (value == -1) {
                return null;
            }
            int index2 = index + 1;
            byte value2 = hexBytes[index2] < 0 ? -1 : HEX_VALUES[hexBytes[index2]];
            if (value2 == -1) {
                return null;
            }
            // Example: the pair 49,102 gives 1 and 15, so (1 << 4) | 15 = 31.
            bytes[n] = (byte) ((value << 4) | value2);
        }
        return bytes;
    }

    public static byte[] encode(byte[] bytes) {
        int length = bytes.length;
        byte[] hex = new byte[length << 1];
        for (int i = 0; i < length; i++) {
            int index = i << 1;
            // The & 15 drops the sign bits left by the shift: byte -1 gives index 15 for both
            // digits, so code 70 is written twice.
            hex[index] = HEX_CHARS[(bytes[i] >> 4) & 15];
            hex[index + 1] = HEX_CHARS[bytes[i] & 15];
        }
        return hex;
    }
}
