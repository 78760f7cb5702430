/*
 * Encodes a byte array as a Base64 string and passes null through as null.
 */
package unnamed;

import android.util.Base64;

public final class Base64Encoder2 {

    public static String encodeToBase64String(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 11);
    }
}
