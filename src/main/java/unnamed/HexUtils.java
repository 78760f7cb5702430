/*
 * Hex-encodes bytes, two lower-case digits each, and hashes a string's UTF-8 bytes with the SHA1
 * digest from SignatureUtils into that hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Hex text of bytes, and of a string's SHA-1 hash.
 */
public final class HexUtils {
    public static String toHexString(byte[] bytes) {
        // Sized exactly, since each byte yields two characters.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String hashToHex(String value) {
        return toHexString(SignatureUtils.getDigest("SHA1").digest(value.getBytes(StandardCharsets.UTF_8)));
    }
}
