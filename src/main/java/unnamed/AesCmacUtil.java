/*
 * Two 16-byte block helpers. padBlock appends a single 0x80 byte to a short input and zero-fills
 * it to 16 bytes. doubleBlock shifts a whole block left by one bit and folds the lost top bit back
 * into the last byte as an XOR with 135.
 */
package unnamed;

import java.util.Arrays;

public class AesCmacUtil {
    public static byte[] padBlock(byte[] x) {
        if (x.length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] y = Arrays.copyOf(x, 16);
        // Example: a 5-byte input yields its 5 bytes, then 0x80 at index 5, then ten zeros; an
        // empty input yields 0x80 followed by fifteen zeros.
        y[x.length] = Byte.MIN_VALUE;
        return y;
    }

    public static byte[] doubleBlock(byte[] value) {
        if (value.length == 16) {
            byte[] ans = new byte[16];
            for (int i = 0; i < 16; i++) {
                ans[i] = (byte) (value[i] << 1);
                if (i + 1 < 16) {
                    // Shifting the next byte right by 7 sign-extends it, so masking with 1 takes
                    // its top bit as the carry into this byte's low bit.
                    ans[i] = (byte) (ans[i] | (1 & (value[i + 1] >> 7)));
                }
            }
            // value[0] >> 7 is -1 when the first byte's top bit is set and 0 otherwise, so the
            // mask gives 135 or 0.
            ans[15] = (byte) (ans[15] ^ (135 & (value[0] >> 7)));
            return ans;
        }
        throw new IllegalArgumentException("value must be a block.");
    }
}
