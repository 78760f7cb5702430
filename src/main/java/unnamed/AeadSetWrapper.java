/*
 * Combines a set of Tink AEAD keys into one Aead. Encryption uses the primary key and puts that
 * key's identifier in front of the ciphertext. Decryption first tries the keys whose identifier
 * matches the ciphertext's first five bytes, then tries each raw key on the whole input.
 * register() gives a wrapper instance to Tink's Registry, which calls wrap() with a primitive set
 * to build the WrappedAead. The shared logger records failed attempts under a matching prefix.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Logger;

public class AeadSetWrapper implements PrimitiveWrapper<Aead, Aead> {

    public static class WrappedAead implements Aead {
        public PrimitiveSet<Aead> primitiveSet;

        public WrappedAead(PrimitiveSet<Aead> primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // The output is the identifier bytes followed by the primary's ciphertext, so decrypt
            // can find the key again by that prefix.
            return Bytes.concat(this.primitiveSet.getPrimary().getIdentifier(),
                    this.primitiveSet.getPrimary().getPrimitive().encrypt(plaintext, associatedData));
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {

            // The input must be longer than five bytes, so a five-byte input skips the prefix
            // lookup. For example, a 30-byte input splits into bytes 0–4 as the prefix and bytes
            // 5–29 as the body.
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);

                Iterator<PrimitiveSet.Entry<Aead>> iterator = this.primitiveSet.getPrimitive(prefix).iterator();
                while (iterator.hasNext()) {
                    try {
                        // The first key that decrypts successfully returns at once. A failure
                        // moves on to the next key with the same prefix.
                        return iterator.next().getPrimitive().decrypt(ciphertextNoPrefix, associatedData);
                    } catch (GeneralSecurityException e) {
                        AeadSetWrapper.getLogger().info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    }
                }

            }

            // This runs when no prefixed key succeeded. Raw keys get the full input, because they
            // add no prefix.
            Iterator<PrimitiveSet.Entry<Aead>> iterator = this.primitiveSet.getRawPrimitives().iterator();
            while (iterator.hasNext()) {
                try {
                    return iterator.next().getPrimitive().decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                    // ignore
                }
            }

            // This is thrown only after every candidate key has failed.
            throw new GeneralSecurityException("decryption failed");
        }
    }


    public static final Logger logger =
            Logger.getLogger(AeadSetWrapper.class.getName());

    public static Logger getLogger() {
        return logger;
    }


    public static void register() throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(new AeadSetWrapper());
    }

    @Override
    public Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public Class<Aead> getInputPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public Aead wrap(PrimitiveSet<Aead> primitives) {
        return new WrappedAead(primitives);
    }
}
