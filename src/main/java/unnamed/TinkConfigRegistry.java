package unnamed;

import java.security.GeneralSecurityException;

public final class TinkConfigRegistry {

    /**
     * These static fields initialize in textual order before the static block, so the managers are
     * built before registration runs.
     */
    public static final String eciesPublicKeyTypeUrl = new EciesPublicKeyManager().getKeyTypeUrl();

    public static final String privateKeyTypeUrl = new PrivateKeyManager().getKeyTypeUrl();

    @Deprecated
    public static final KeyTemplateMessage rsaTemplateLegacy = KeyTemplateMessage.create();

    @Deprecated
    public static final KeyTemplateMessage hybridTemplateLegacy = KeyTemplateMessage.create();

    @Deprecated
    public static final KeyTemplateMessage aesTemplateLegacy = KeyTemplateMessage.create();
    static {
        // Registration runs once on class load; a failure becomes ExceptionInInitializerError and
        // leaves the class unusable.
        try {
            // never runs; lets the checked exception handler below compile
            if (false) {
                throw (GeneralSecurityException) null;
            }
            initialize();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() {
        ConfigInitializer.registerAll();
        PrivateKeyManager.configure(true);
        ConfigRegistry.registerAll();
        WrapperConfig.register();
    }

    @Deprecated
    public static void initialize() {
        registerAll();
    }
}
