/*
 * Turns bytes into lower-case hex text, and hashes a string's UTF-8 bytes with SHA-256 into the
 * same hex form.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The hash SimCardDataList gives the SIMs' identifiers: SHA-256, in lower-case hex.
 */
public final class HashUtils2 {
    private HashUtils2() {
    }

    /** The bytes in lower-case hex (RandomTokenGenerator's token). */
    public static String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // %02x pads each byte to two digits and reads a negative byte as unsigned: 10 gives
            // 0a, -1 gives ff.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static String hash(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            // SHA-256 yields 32 bytes, so the hex result is always 64 characters long.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256; the checked exception is rethrown
            // unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
