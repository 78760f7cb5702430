/*
 * Exposes one boolean config flag, default false; isEnabled reads the shared static flag's current
 * value through get on each call.
 */
package unnamed;

public final class AnalyticsFixFlag implements BooleanFlag {
   public static final ConfigFlag analyticsFixFlag = (new ConfigBuilder(ConfigUris.forPackage("com.google.android.gms.measurement"))).booleanFlag("measurement.collection.service.update_with_analytics_fix", false);

   @Override
   public final boolean isEnabled() {
      return (Boolean)analyticsFixFlag.get();
   }
}
