/*
 * Dagger factory for PhoneTypeMapper with no dependencies. It hands out one shared factory
 * instance, and each get builds a new mapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<PhoneTypeMapper> {
   public static PhoneTypeMapper newInstance() {
      return new PhoneTypeMapper();
   }

   public static NoArgFactory create() {
      return NoArgFactory.InstanceHolder.getInstance();
   }

   @Override
   public PhoneTypeMapper get() {
      return newInstance();
   }

   /**
    * The JVM initializes this holder class on first access to instance, so the factory is created
    * lazily and only once.
    */
   public static final class InstanceHolder {
      public static final NoArgFactory instance = new NoArgFactory();

      public static NoArgFactory getInstance() {
         return instance;
      }
   }
}
