package unnamed;

import java.security.GeneralSecurityException;

public final class CryptoConfig {
   public static final String primaryKeyType;
   public static final String secondaryKeyType;
   @Deprecated
   public static final KeyTemplate deprecatedKeysetHandle;
   public static final KeyTemplate keysetHandle;

   static {
      // Key types are read from fresh manager instances when the class is first loaded.
      primaryKeyType = (new PrimaryKeyManager()).getKeyType();
      secondaryKeyType = (new SecondaryKeyManager()).getKeyType();
      deprecatedKeysetHandle = KeyTemplate.getDefaultInstance();
      keysetHandle = KeyTemplate.getDefaultInstance();

      try {
         // Never runs; lets the catch clause compile since init() declares no checked exception.
         if (false) {
            throw (GeneralSecurityException) null;
         }

         // Registration runs on first class load. A GeneralSecurityException becomes
         // ExceptionInInitializerError, which leaves the class unusable.
         init();
      } catch (GeneralSecurityException generalSecurityException) {
         throw new ExceptionInInitializerError(generalSecurityException);
      }
   }

   /**
    * Registers both key managers and the primitive wrapper. It may also be called directly.
    */
   public static void register() {
      PrimaryKeyManager.register(true);
      SecondaryKeyManager.register(true);
      PrimitiveWrapper.register();
   }

   @Deprecated
   public static void init() {
      register();
   }
}
