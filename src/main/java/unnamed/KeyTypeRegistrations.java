package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTypeRegistrations
{
  /**
   * The type URLs are read from fresh manager instances as the class loads, before the static
   * block registers anything.
   */
  public static final String primaryKeyTypeUrl = new EcdsaVerifyKeyManager().c();
  public static final String secondaryKeyTypeUrl = new EcdsaSignKeyManager().c();
  public static final String tertiaryKeyTypeUrl = new Ed25519PublicKeyManager().c();
  public static final String quaternaryKeyTypeUrl = new Ed25519PrivateKeyManager().c();
  public static final String fifthKeyTypeUrl = new RsaSsaPkcs1SignKeyManager().c();
  public static final String sixthKeyTypeUrl = new RsaSsaPkcs1VerifyKeyManager().c();
  @Deprecated
  public static final RegistryConfig legacyKeyTemplate = RegistryConfig.O();
  @Deprecated
  public static final RegistryConfig deprecatedKeyTemplate = RegistryConfig.O();
  public static final RegistryConfig defaultKeyTemplate = RegistryConfig.O();

  static
  {
    try
    {
      // never runs; it only lets the checked catch below compile
      if (false) {
        throw (GeneralSecurityException)null;
      }
      // Registration runs once, at class load. A failure becomes ExceptionInInitializerError, and
      // any later use of the class then fails with NoClassDefFoundError.
      registerAll();
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      throw new ExceptionInInitializerError(localGeneralSecurityException);
    }
  }
  
  public static void registerKeyTypes()
  {
    EcdsaSignKeyManager.l(true);
    Ed25519PrivateKeyManager.l(true);
    RsaSsaPkcs1SignKeyManager.m(true);
    RsaSsaPssSignKeyManager.m(true);
    PublicKeySignWrapper.d();
    PublicKeyVerifyWrapper.d();
  }
  
  @Deprecated
  public static void registerAll()
  {
    registerKeyTypes();
  }
}
