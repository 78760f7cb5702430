/*
 * Wraps a Tink PrimitiveSet and refuses, by throwing GeneralSecurityException at construction, any
 * set that has no primary primitive.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;

public final class PrimaryPrimitiveWrapper implements CryptoPrimitive {
    public PrimitiveSet<CryptoPrimitive> primary;

    public PrimaryPrimitiveWrapper(PrimitiveSet<CryptoPrimitive> primitives) throws GeneralSecurityException {
        if (primitives.getPrimary() != null) {
            this.primary = primitives;
            return;
        }
        throw new GeneralSecurityException("Missing primary primitive.");
    }
}
