/*
 * Registers Tink signature key managers and signing wrappers once, during class initialization,
 * and exposes key type URL constants and three default RegistryConfig instances. The static block
 * calls registerAll, which only forwards to registerKeyTypes. A GeneralSecurityException there
 * becomes an ExceptionInInitializerError, so the class fails to initialize and later uses of it
 * fail as well.
 */
package unnamed;

import com.google.crypto.tink.proto.RegistryConfig;
import com.google.crypto.tink.signature.EcdsaSignKeyManager;
import com.google.crypto.tink.signature.PublicKeySignWrapper;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.signature.RsaSsaPssSignKeyManager;
import com.google.crypto.tink.signature.SignatureConfig;

import java.security.GeneralSecurityException;

public final class KeyTypeRegistrations
{
  public static final String primaryKeyTypeUrl = SignatureConfig.ECDSA_PUBLIC_KEY_TYPE_URL;
  public static final String secondaryKeyTypeUrl = SignatureConfig.ECDSA_PRIVATE_KEY_TYPE_URL;
  /**
   * A manager instance is created only to read its key type string.
   */
  public static final String tertiaryKeyTypeUrl = new Ed25519PublicKeyManager().getKeyType();
  public static final String quaternaryKeyTypeUrl = new Ed25519PrivateKeyManager().getKeyType();
  public static final String fifthKeyTypeUrl = SignatureConfig.RSA_PKCS1_PRIVATE_KEY_TYPE_URL;
  public static final String sixthKeyTypeUrl = SignatureConfig.RSA_PKCS1_PUBLIC_KEY_TYPE_URL;
  @Deprecated
  public static final RegistryConfig legacyKeyTemplate = RegistryConfig.getDefaultInstance();
  @Deprecated
  public static final RegistryConfig deprecatedKeyTemplate = RegistryConfig.getDefaultInstance();
  public static final RegistryConfig defaultKeyTemplate = RegistryConfig.getDefaultInstance();

  /**
   * Static initializers run in textual order, so all the constants above are set before
   * registration starts.
   */
  static
  {
    try
    {
      // never runs; it only lets the checked catch below compile
      if (false) {
        throw (GeneralSecurityException)null;
      }
      registerAll();
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      throw new ExceptionInInitializerError(localGeneralSecurityException);
    }
  }
  
  public static void registerKeyTypes() throws GeneralSecurityException
  {
    // Passing true lets each registered private key manager create new keys. The four pairs are
    // registered in this order before the wrapper calls.
    EcdsaSignKeyManager.registerPair(true);
    Ed25519PrivateKeyManager.registerPair(true);
    RsaSsaPkcs1SignKeyManager.registerPair(true);
    RsaSsaPssSignKeyManager.registerPair(true);
    PublicKeySignWrapper.register();
    PublicKeyVerifyWrapper.d();
  }
  
  @Deprecated
  public static void registerAll() throws GeneralSecurityException
  {
    registerKeyTypes();
  }
}
