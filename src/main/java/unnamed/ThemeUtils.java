package unnamed;

public final class ThemeUtils {
   public static final boolean isNightMode(Composer composer, int changed) {
      // 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES.
      return (composer.consume(CompositionLocals.getLocalConfiguration()).uiMode & 48) == 32;
   }
}
