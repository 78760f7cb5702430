/*
 * Wraps a Tink set of MAC keys as one Mac and registers that wrapper with the Tink Registry.
 * Computing uses the primary key and puts its identifier in front of the tag. Verifying splits a
 * five-byte prefix off the tag, tries every key with that prefix, then tries the raw keys on the
 * whole tag. Keys of LEGACY output type compute over the data followed by one zero byte, both when
 * computing and when verifying.
 */
package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public class MacKeyManager implements PrimitiveWrapper<Mac, Mac> {
    public static final Logger logger = Logger.getLogger(MacKeyManager.class.getName());

    public static Logger getLogger() {
        return logger;
    }

    public static class PrefixMacWrapper implements Mac {
        /**
         * Appended to the data, never to the tag, for LEGACY keys.
         */
        public final byte[] legacySuffix = {0};
        public final PrimitiveSet<Mac> primitiveSet;

        public PrefixMacWrapper(PrimitiveSet<Mac> primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public byte[] computeMac(byte[] bArr) throws GeneralSecurityException {
            // Only the primary entry computes tags, and its identifier is placed before the MAC
            // bytes.
            if (this.primitiveSet.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                return Bytes.concat(this.primitiveSet.getPrimary().getIdentifier(), this.primitiveSet.getPrimary().getPrimitive().computeMac(Bytes.concat(bArr, this.legacySuffix)));
            }
            return Bytes.concat(this.primitiveSet.getPrimary().getIdentifier(), this.primitiveSet.getPrimary().getPrimitive().computeMac(bArr));
        }

        @Override
        public void verifyMac(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
            // bArr is the tag and bArr2 is the data. A tag of five bytes or fewer is rejected
            // before any key is tried, raw ones included.
            if (bArr.length > 5) {
                // The first five bytes of the tag select the candidate keys.
                byte[] copyOf = Arrays.copyOf(bArr, 5);
                byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
                for (PrimitiveSet.Entry<Mac> entry : this.primitiveSet.getPrimitive(copyOf)) {
                    try {
                        if (entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                            entry.getPrimitive().verifyMac(copyOfRange, Bytes.concat(bArr2, this.legacySuffix));
                        } else {
                            entry.getPrimitive().verifyMac(copyOfRange, bArr2);
                        }
                        // The first entry that verifies ends the call; a failing entry is logged
                        // and the next one is tried.
                        return;
                    } catch (GeneralSecurityException e) {
                        MacKeyManager.getLogger().info("tag prefix matches a key, but cannot verify: " + e.toString());
                    }
                }
                // Raw entries are then checked against the full, unsplit tag. Their failures
                // are not logged.
                for (PrimitiveSet.Entry<Mac> rawEntry : this.primitiveSet.getRawPrimitives()) {
                    try {
                        rawEntry.getPrimitive().verifyMac(bArr, bArr2);
                        return;
                    } catch (GeneralSecurityException ignored) {
                    }
                }
                // Reached when no prefixed or raw key verifies.
                throw new GeneralSecurityException("invalid MAC");
            }
            throw new GeneralSecurityException("tag too short");
        }
    }

    public static void register() throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(new MacKeyManager());
    }

    @Override
    public Class<Mac> getPrimitiveClass() {
        return Mac.class;
    }

    @Override
    public Class<Mac> getInputPrimitiveClass() {
        return Mac.class;
    }

    /**
     * Stores a reference to the set; the wrapper reads the primary and the entries from it on
     * every call.
     */
    @Override
    public Mac wrap(PrimitiveSet<Mac> primitiveSet) {
        return new PrefixMacWrapper(primitiveSet);
    }
}
