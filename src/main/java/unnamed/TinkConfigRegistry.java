/*
 * Registers Tink's hybrid encryption support when the class loads. The static block calls
 * initialize, which runs registerAll. As a result, first use of the class registers
 * ConfigInitializer's entries, the ECIES-AEAD-HKDF key manager pair, and the hybrid encrypt and
 * decrypt wrappers.
 */
package unnamed;

import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.hybrid.HybridConfig;
import com.google.crypto.tink.hybrid.HybridDecryptWrapper;
import com.google.crypto.tink.hybrid.HybridEncryptWrapper;
import com.google.crypto.tink.proto.RegistryConfig;

import java.security.GeneralSecurityException;

public final class TinkConfigRegistry {

    /**
     * These static fields initialize in textual order before the static block.
     */
    public static final String eciesPublicKeyTypeUrl = HybridConfig.ECIES_AEAD_HKDF_PUBLIC_KEY_TYPE_URL;

    /**
     * Same values as HybridConfig's ECIES-AEAD-HKDF private and public key type URLs.
     */
    public static final String privateKeyTypeUrl = HybridConfig.ECIES_AEAD_HKDF_PRIVATE_KEY_TYPE_URL;

    @Deprecated
    public static final RegistryConfig rsaTemplateLegacy = RegistryConfig.getDefaultInstance();

    @Deprecated
    public static final RegistryConfig hybridTemplateLegacy = RegistryConfig.getDefaultInstance();

    @Deprecated
    public static final RegistryConfig aesTemplateLegacy = RegistryConfig.getDefaultInstance();
    static {
        try {
            // never runs; lets the checked exception handler below compile
            if (false) {
                throw (GeneralSecurityException) null;
            }
            initialize();
        } catch (GeneralSecurityException e) {
            // A registration failure surfaces as ExceptionInInitializerError; after that, any
            // later use of the class fails with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        ConfigInitializer.registerAll();
        EciesAeadHkdfPrivateKeyManager.registerPair(true);
        HybridDecryptWrapper.register();
        HybridEncryptWrapper.register();
    }

    @Deprecated
    public static void initialize() throws GeneralSecurityException {
        registerAll();
    }
}
