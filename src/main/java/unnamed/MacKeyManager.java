package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public class MacKeyManager implements rj5<tn3, tn3> {
    public static final Logger logger = Logger.getLogger(MacKeyManager.class.getName());

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Computes tags with the primary entry and verifies a tag against every entry that could have
     * produced it.
     */
    public static class PrefixMacWrapper implements tn3 {
        public final byte[] legacySuffix = {0};
        public final qj5<tn3> primitiveSet;

        public PrefixMacWrapper(qj5<tn3> primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public byte[] b(byte[] bArr) throws GeneralSecurityException {
            // The tag is the primary entry's prefix followed by its MAC. LEGACY entries compute
            // the MAC over the data with one 0 byte appended.
            if (this.primitiveSet.b().c().equals(c25.LEGACY)) {
                return cc0.a(this.primitiveSet.b().a(), ((tn3) this.primitiveSet.b().d()).b(cc0.a(bArr, this.legacySuffix)));
            }
            return cc0.a(this.primitiveSet.b().a(), ((tn3) this.primitiveSet.b().d()).b(bArr));
        }

        @Override
        public void a(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
            // Tags of five bytes or fewer are rejected before any key is tried.
            if (bArr.length > 5) {
                // The first five bytes of the tag select the candidate keys.
                byte[] copyOf = Arrays.copyOf(bArr, 5);
                byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
                // Tries every entry matching the five-byte prefix. A failure is logged and the
                // next entry is tried, and the first success returns.
                for (qj5.b<tn3> entry : this.primitiveSet.c(copyOf)) {
                    try {
                        if (entry.c().equals(c25.LEGACY)) {
                            entry.d().a(copyOfRange, cc0.a(bArr2, this.legacySuffix));
                        } else {
                            entry.d().a(copyOfRange, bArr2);
                        }
                        return;
                    } catch (GeneralSecurityException e) {
                        MacKeyManager.getLogger().info("tag prefix matches a key, but cannot verify: " + e.toString());
                    }
                }
                // Entries from e() are then checked against the full, unsplit tag. Their failures
                // are not logged.
                for (qj5.b<tn3> rawEntry : this.primitiveSet.e()) {
                    try {
                        rawEntry.d().a(bArr, bArr2);
                        return;
                    } catch (GeneralSecurityException ignored) {
                    }
                }
                // Reached only after every candidate has failed.
                throw new GeneralSecurityException("invalid MAC");
            }
            throw new GeneralSecurityException("tag too short");
        }
    }

    public static void register() {
        c96.t(new MacKeyManager());
    }

    @Override
    public Class<tn3> a() {
        return tn3.class;
    }

    @Override
    public Class<tn3> b() {
        return tn3.class;
    }

    @Override
    public tn3 c(qj5<tn3> primitiveSet) {
        return new PrefixMacWrapper(primitiveSet);
    }
}
