/*
 * Abstract value type that pairs a PlatformInfoSource with a Platform. builder() returns a
 * PlatformInfoImpl.Builder typed as the abstract builder, whose setters chain before build(). Each
 * Platform constant carries a fixed private int code.
 */
package unnamed;

public abstract class PlatformInfo {
   public abstract PlatformInfoSource getSource();

   public abstract Platform getPlatform();

   public static PlatformInfoBuilder builder() {
      return (PlatformInfoBuilder)(new PlatformInfoImpl.Builder());
   }

   public static enum Platform {
      UNKNOWN(0),
      ANDROID_FIREBASE(23);

      private final int value;

      private Platform(int value) {
         this.value = value;
      }
   }

   public abstract static class PlatformInfoBuilder {
      public abstract PlatformInfoBuilder setSource(PlatformInfoSource source);

      public abstract PlatformInfoBuilder setPlatform(Platform platform);

      public abstract PlatformInfo build();
   }
}
