package unnamed;

import java.security.GeneralSecurityException;

public final class CryptoConfig2 {
  /**
   * Static fields are set in order before the static block runs.
   */
  public static final String defaultVersion = new TinkConfig().getVersion();

  @Deprecated
  public static final KeyTemplate aeadTemplate = KeyTemplate.createDefault();

  /**
   * aeadTemplate, aes128Template and aes256Template all refer to one KeyTemplate object.
   */
  @Deprecated
  public static final KeyTemplate aes128Template = aeadTemplate;

  @Deprecated
  public static final KeyTemplate aes256Template = aes128Template;

  static {
    try {
      // Never runs; it only keeps the checked catch below legal.
      if (false) {
        throw (GeneralSecurityException) null;
      }
      initialize();
    } catch (GeneralSecurityException e) {
      // Any GeneralSecurityException from initialization makes the class fail to load.
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Both fallback flags are set before MacKeyManager.register is called.
   */
  public static void registerAll() {
    TinkConfig.enableFallback(true);
    AeadConfig.setFallback(true);
    MacKeyManager.register();
  }

  @Deprecated
  public static void initialize() {
    CryptoConfig2.registerAll();
  }
}
