/*
 * wrap turns a keyset's primitive set into one verifier, and d registers this wrapper with Tink's
 * Registry. verify tries the keys in order until one accepts. A failure from any single key is
 * swallowed, and verify throws only after both loops run out.
 */
package unnamed;

import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Tink's signature-verifying wrapper (package-private in Tink 1.7): a signature is checked by the
 * keys its 5-byte prefix names, then by the raw keys; LEGACY keys sign the data with a 0 byte
 * appended.
 */
public final class PublicKeyVerifyWrapper implements PrimitiveWrapper<PublicKeyVerify, PublicKeyVerify> {

    public static final class WrappedPublicKeyVerify implements PublicKeyVerify {
        public final PrimitiveSet<PublicKeyVerify> primitives;

        public WrappedPublicKeyVerify(PrimitiveSet<PublicKeyVerify> primitives) {
            this.primitives = primitives;
        }

        @Override
        public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
            // The signature must be longer than the prefix. A signature exactly as long as the
            // prefix fails here even for raw keys, because this check comes before the raw loop.
            if (signature.length <= CryptoFormat.NON_RAW_PREFIX_SIZE) {
                throw new GeneralSecurityException("signature too short");
            }
            byte[] prefix = Arrays.copyOf(signature, CryptoFormat.NON_RAW_PREFIX_SIZE);
            // For example, a 69-byte signature splits into a 5-byte prefix and a 64-byte tail.
            byte[] sigNoPrefix = Arrays.copyOfRange(signature, CryptoFormat.NON_RAW_PREFIX_SIZE, signature.length);
            for (PrimitiveSet.Entry<PublicKeyVerify> entry : primitives.getPrimitive(prefix)) {
                // The zero byte is appended again for each LEGACY entry, just before that key's
                // attempt.
                byte[] signed = entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)
                        ? Bytes.concat(data, new byte[] {0}) : data;
                try {
                    entry.getPrimitive().verify(sigNoPrefix, signed);
                    return;
                } catch (GeneralSecurityException e) {
                    // the next key may match
                }
            }
            for (PrimitiveSet.Entry<PublicKeyVerify> entry : primitives.getRawPrimitives()) {
                try {
                    // Raw keys get the whole signature and the unchanged data.
                    entry.getPrimitive().verify(signature, data);
                    return;
                } catch (GeneralSecurityException e) {
                    // the next key may match
                }
            }
            // Reached only when neither a prefixed key nor a raw key accepted the signature.
            throw new GeneralSecurityException("invalid signature");
        }
    }

    public static void d() throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(new PublicKeyVerifyWrapper());
    }

    @Override
    public PublicKeyVerify wrap(PrimitiveSet<PublicKeyVerify> primitives) {
        return new WrappedPublicKeyVerify(primitives);
    }

    /**
     * The input and output primitive are the same type: wrapping changes how keys are chosen, not
     * the interface.
     */
    @Override
    public Class<PublicKeyVerify> getPrimitiveClass() {
        return PublicKeyVerify.class;
    }

    @Override
    public Class<PublicKeyVerify> getInputPrimitiveClass() {
        return PublicKeyVerify.class;
    }
}
