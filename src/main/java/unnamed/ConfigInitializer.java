package unnamed;

import java.security.GeneralSecurityException;

public final class ConfigInitializer {
    /**
     * Type URLs are read from the key type objects themselves, so they match what registerAll
     * registers.
     */
    public static final String keyTypeUrlAesCtrHmacAead = new AesCtrHmacAeadKeyType().getKeyTypeUrl();
    public static final String keyTypeUrlAesGcm = new AesGcmKeyType().getKeyTypeUrl();
    public static final String keyTypeUrlAesGcmSiv = new AesGcmSivKeyType().getKeyTypeUrl();
    public static final String keyTypeUrlAesEax = new AesEaxKeyType().getKeyTypeUrl();
    public static final String keyTypeUrlKmsAead = new KmsAeadKeyType().getKeyTypeUrl();
    public static final String keyTypeUrlKmsEnvelopeAead = new KmsEnvelopeAeadKeyType().getKeyTypeUrl();
    public static final String keyTypeUrlChaCha20Poly1305 = new ChaCha20Poly1305KeyType().getKeyTypeUrl();
    public static final String keyTypeUrlXChaCha20Poly1305 = new XChaCha20Poly1305KeyType().getKeyTypeUrl();
    /**
     * All three deprecated templates refer to one and the same default instance.
     */
    @Deprecated
    public static final ConfigMessage legacyTemplate = ConfigMessage.getDefaultInstance();
    @Deprecated
    public static final ConfigMessage legacyTemplateAlias = legacyTemplate;
    @Deprecated
    public static final ConfigMessage legacyTemplateSecondAlias = legacyTemplateAlias;

    static {
        try {
            // makes the checked exception catchable here
            if (false) {
                throw (GeneralSecurityException) null;
            }
            // Runs during class initialization, so the first use of any field here registers
            // everything.
            initialize();
        } catch (GeneralSecurityException exception) {
            // A registration failure makes the class fail to initialize. Any later use then throws
            // NoClassDefFoundError instead of retrying.
            throw new ExceptionInInitializerError(exception);
        }
    }

    /**
     * MAC registration runs first, then each AEAD key type, and the AEAD wrapper last.
     */
    public static void registerAll() {
        MacConfigRegistrar.register();
        AesCtrHmacAeadKeyType.register(true);
        AesEaxKeyType.register(true);
        AesGcmKeyType.register(true);
        AesGcmSivKeyType.register(true);
        ChaCha20Poly1305KeyType.register(true);
        KmsAeadKeyType.register(true);
        KmsEnvelopeAeadKeyType.register(true);
        XChaCha20Poly1305KeyType.register(true);
        AeadWrapperRegistrar.register();
    }

    @Deprecated
    public static void initialize() {
        registerAll();
    }
}
