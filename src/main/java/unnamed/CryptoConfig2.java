package unnamed;

import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.MacConfig;
import com.google.crypto.tink.proto.RegistryConfig;

import java.security.GeneralSecurityException;

public final class CryptoConfig2 {
  /**
   * Static fields are set in order before the static block runs.
   */
  public static final String defaultVersion = MacConfig.HMAC_TYPE_URL;

  @Deprecated
  public static final RegistryConfig aeadTemplate = RegistryConfig.getDefaultInstance();

  /**
   * aeadTemplate, aes128Template and aes256Template all refer to one RegistryConfig object.
   */
  @Deprecated
  public static final RegistryConfig aes128Template = aeadTemplate;

  @Deprecated
  public static final RegistryConfig aes256Template = aes128Template;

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
   * Both key managers are registered before MacKeyManager.register is called.
   */
  public static void registerAll() throws GeneralSecurityException {
    HmacKeyManager.register(true);
    AesCmacKeyManager.register(true);
    MacKeyManager.register();
  }

  @Deprecated
  public static void initialize() throws GeneralSecurityException {
    CryptoConfig2.registerAll();
  }
}
