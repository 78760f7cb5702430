/*
 * Authenticated encryption built as encrypt-then-MAC. encrypt runs the CTR cipher and computes a
 * MAC over three parts: the associated data, the ciphertext and the associated data's bit length;
 * it then appends the tag. decrypt splits off the trailing tag, checks it against the same MAC
 * input, and only then decrypts the rest. Null associated data counts as empty, with a length of
 * zero.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.IndCpaCipher;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AesCtrHmacCipher implements Aead {
    public final IndCpaCipher ctrCipher;
    public final Mac macKey;
    /**
     * Must equal the MAC's output length, because decrypt takes exactly this many trailing bytes
     * as the tag.
     */
    public final int tagSize;

    public AesCtrHmacCipher(IndCpaCipher ctrCipher, Mac macKey, int tagSize) {
        this.ctrCipher = ctrCipher;
        this.macKey = macKey;
        this.tagSize = tagSize;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = ctrCipher.encrypt(plaintext);
        // Worked example: 5 bytes of associated data give a length field of 40.
        byte[] tag = macKey.computeMac(Bytes.concat(
                associatedData != null ? associatedData : new byte[0],
                ciphertext,
                // Bit length of the associated data as an 8-byte big-endian value
                Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData != null ? associatedData.length * 8L : 0).array(), 8)));
        return Bytes.concat(ciphertext, tag);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A ciphertext of exactly tagSize bytes passes this check and decrypts to an empty body.
        if (ciphertext.length < tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] output = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
        // Check the tag.
        macKey.verifyMac(tag, Bytes.concat(
                        associatedData != null ? associatedData : new byte[0],
                        output,
                        Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData != null ? associatedData.length * 8L : 0).array(), 8)));
        return ctrCipher.decrypt(output);
    }
}
