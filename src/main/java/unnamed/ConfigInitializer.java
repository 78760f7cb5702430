/*
 * Registers Tink's MAC primitives, the AEAD key managers and the AEAD wrapper with the global
 * registry as soon as the class is loaded. The static initializer calls the deprecated initialize,
 * which only delegates to registerAll, so first use of any member triggers the registration;
 * registerAll can also be called again directly. The three legacy RegistryConfig fields are names
 * for one default instance.
 */
package unnamed;

import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AeadWrapper;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.mac.MacConfig;
import com.google.crypto.tink.proto.RegistryConfig;

import java.security.GeneralSecurityException;

public final class ConfigInitializer {
    /**
     * Type URLs are Tink's AeadConfig constants, the key types registerAll registers.
     */
    public static final String keyTypeUrlAesCtrHmacAead = AeadConfig.AES_CTR_HMAC_AEAD_TYPE_URL;
    public static final String keyTypeUrlAesGcm = AeadConfig.AES_GCM_TYPE_URL;
    public static final String keyTypeUrlAesGcmSiv = AeadConfig.AES_GCM_SIV_TYPE_URL;
    public static final String keyTypeUrlAesEax = AeadConfig.AES_EAX_TYPE_URL;
    public static final String keyTypeUrlKmsAead = AeadConfig.KMS_AEAD_TYPE_URL;
    public static final String keyTypeUrlKmsEnvelopeAead = AeadConfig.KMS_ENVELOPE_AEAD_TYPE_URL;
    public static final String keyTypeUrlChaCha20Poly1305 = AeadConfig.CHACHA20_POLY1305_TYPE_URL;
    public static final String keyTypeUrlXChaCha20Poly1305 = AeadConfig.XCHACHA20_POLY1305_TYPE_URL;
    @Deprecated
    public static final RegistryConfig legacyTemplate = RegistryConfig.getDefaultInstance();
    @Deprecated
    public static final RegistryConfig legacyTemplateAlias = legacyTemplate;
    @Deprecated
    public static final RegistryConfig legacyTemplateSecondAlias = legacyTemplateAlias;

    static {
        try {
            // makes the checked exception catchable here
            if (false) {
                throw (GeneralSecurityException) null;
            }
            // A GeneralSecurityException here is rethrown as ExceptionInInitializerError, so
            // loading the class fails and any later use of it throws NoClassDefFoundError.
            initialize();
        } catch (GeneralSecurityException exception) {
            throw new ExceptionInInitializerError(exception);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        // MAC registration comes first because the AES-CTR-HMAC key type pairs encryption with an
        // HMAC.
        MacConfig.register();
        // The true argument allows new keys of each type to be generated, not only existing keys
        // to be used.
        AesCtrHmacAeadKeyManager.register(true);
        AesEaxKeyManager.register(true);
        AesGcmKeyManager.register(true);
        AesGcmSivKeyManager.register(true);
        ChaCha20Poly1305KeyManager.register(true);
        KmsAeadKeyManager.register(true);
        KmsEnvelopeAeadKeyManager.register(true);
        XChaCha20Poly1305KeyManager.register(true);
        // AeadWrapper lets a keyset holding several AEAD keys be used as a single Aead primitive.
        AeadWrapper.register();
    }

    @Deprecated
    public static void initialize() throws GeneralSecurityException {
        registerAll();
    }
}
