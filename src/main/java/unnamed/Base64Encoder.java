/*
 * Encodes bytes as standard Base64 with '=' padding: each pass of the loop in encode reads up to
 * three bytes and appends four characters from the 64-character alphabet. The finished text then
 * goes through stringToBytes and bytesToString, a char-to-byte-to-char round trip that leaves
 * these ASCII characters unchanged.
 */
package unnamed;

/**
 * Base64 encoder.
 */
public final class Base64Encoder {

    public Base64Encoder() {
    }

    /**
     * Returns a Base64-encoded String for the supplied byte array.
     *
     * @param src a byte array
     * @return The Base64 representation of the byte array.
     */
    public static String encode(byte[] src) {
        String encalp = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuffer line = new StringBuffer((src.length / 3 + 1) * 4);
        int size = src.length;

        for (int i = 0; i < size; i++) {
            byte a1 = src[i];
            // The mask drops the sign bits that the arithmetic shift copies in, so byte -1 gives
            // index 63, which is '/'.
            line.append(encalp.charAt((a1 >> 2) & 0x3F));
            byte a2 = (byte) ((a1 << 4) & 0x3F);

            if (++i < size) {
                a1 = src[i];
                a2 |= (a1 >> 4) & 0x0F;
            }

            line.append(encalp.charAt(a2 & 0x3F));

            if (i < size) {
                a2 = (byte) ((a1 << 2) & 0x3F);

                if (++i < size) {
                    a1 = src[i];
                    a2 |= (a1 >> 6) & 0x03;
                }

                line.append(encalp.charAt(a2 & 0x3F));
            } else {
                // With only one byte left, this extra increment keeps i at or past size, so the
                // fourth character is also '='. For example, the single byte 0x4D encodes as
                // "TQ==".
                i++;
                line.append('=');
            }

            if (i < size) {
                a2 = (byte) (a1 & 0x3F);
                line.append(encalp.charAt(a2 & 0x3F));
            } else {
                line.append('=');
            }
        }

        return Base64Encoder.bytesToString(stringToBytes(line.toString()));
    }

    private static String bytesToString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append((char) bytes[i]);
        }
        return sb.toString();
    }

    private static byte[] stringToBytes(String str) {
        byte[] a = new byte[str.length()];
        for (int i = 0; i < a.length; i++) {
            a[i] = (byte) str.charAt(i);
        }
        return a;
    }
}
