/*
 * Registers Tink's two streaming AEAD key managers and the streaming AEAD wrapper with Tink's
 * registry when the class loads. The static initializer records both streaming AEAD type URLs and
 * sets both RegistryConfig fields to default instances. It then calls init, which delegates to
 * register. A GeneralSecurityException from registration becomes an ExceptionInInitializerError,
 * so the first use of the class fails.
 */
package unnamed;

import com.google.crypto.tink.proto.RegistryConfig;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig;
import com.google.crypto.tink.streamingaead.StreamingAeadWrapper;

import java.security.GeneralSecurityException;

public final class CryptoConfig {
   public static final String primaryKeyType;
   public static final String secondaryKeyType;
   @Deprecated
   public static final RegistryConfig deprecatedKeysetHandle;
   public static final RegistryConfig keysetHandle;

   static {
      // Key types are Tink's StreamingAeadConfig type URLs.
      primaryKeyType = StreamingAeadConfig.AES_CTR_HMAC_STREAMINGAEAD_TYPE_URL;
      secondaryKeyType = StreamingAeadConfig.AES_GCM_HKDF_STREAMINGAEAD_TYPE_URL;
      deprecatedKeysetHandle = RegistryConfig.getDefaultInstance();
      keysetHandle = RegistryConfig.getDefaultInstance();

      try {
         // Never runs.
         if (false) {
            throw (GeneralSecurityException) null;
         }

         init();
      } catch (GeneralSecurityException generalSecurityException) {
         throw new ExceptionInInitializerError(generalSecurityException);
      }
   }

   public static void register() throws GeneralSecurityException {
      // Passing true lets each manager create new keys, not only use existing ones.
      AesCtrHmacStreamingKeyManager.register(true);
      AesGcmHkdfStreamingKeyManager.register(true);
      StreamingAeadWrapper.register();
   }

   @Deprecated
   public static void init() throws GeneralSecurityException {
      register();
   }
}
