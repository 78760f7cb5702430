/*
 * Checks AesCmac tags against fixed expected values for prefixes of one 64-byte message under one
 * key, and checks how the requested tag length is handled. Each case goes through mac(length),
 * which cuts the message with Arrays.copyOf and asks for a 16-byte tag from a fresh AesCmac.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;

/** AES-CMAC against the test vectors of RFC 4493 (AES-128, example key). */
public class AesCmacTest {

    private static final byte[] KEY = hex("2b7e151628aed2a6abf7158809cf4f3c");
    private static final byte[] MESSAGE = hex(
            "6bc1bee22e409f96e93d7e117393172a"
            + "ae2d8a571e03ac9c9eb76fac45af8e51"
            + "30c81c46a35ce411e5fbc1191a0a52ef"
            + "f69f2445df4f9b17ad2b417be66c3710");

    /**
     * Reads two hex characters per byte, and the cast wraps values above 127: "ff01" gives bytes
     * -1 and 1. An odd-length string silently loses its last character because length / 2 rounds
     * down.
     */
    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static byte[] mac(int length) throws GeneralSecurityException {
        // The prefixes 0, 16, 40 and 64 cover an empty message, one block, two blocks plus 8
        // bytes, and four blocks.
        return new AesCmac(KEY).compute(Arrays.copyOf(MESSAGE, length), 16);
    }

    /** Empty, one whole block, a partial last block, and four whole blocks. */
    @Test
    public void tagsMatchTheRfcVectors() throws GeneralSecurityException {
        assertArrayEquals(hex("bb1d6929e95937287fa37d129b756746"), mac(0));
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), mac(16));
        assertArrayEquals(hex("dfa66747de9ae63030ca32611497c827"), mac(40));
        assertArrayEquals(hex("51f0bebf7e3b9d92fc49741779363cfe"), mac(64));
    }

    @Test
    public void shorterTagsArePrefixesAndLongerOnesAreRefused() throws GeneralSecurityException {
        AesCmac cmac = new AesCmac(KEY);
        // The 8-byte tag expected here is the first half of the 16-byte tag for the same 16-byte
        // prefix asserted above.
        assertArrayEquals(hex("070a16b46b4d4144"), cmac.compute(Arrays.copyOf(MESSAGE, 16), 8));
        // A tag one byte longer than the 16-byte block must throw rather than be padded or cut.
        assertThrows(GeneralSecurityException.class, () -> cmac.compute(MESSAGE, 17));
    }
}
