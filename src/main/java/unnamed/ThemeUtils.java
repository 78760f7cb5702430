/*
 * Reports whether the composition's current Configuration is in night mode.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;

public final class ThemeUtils {
   public static final boolean isNightMode(Composer composer, int changed) {
      // 48 is the night-mode mask and 32 is its "yes" value. For example, uiMode 33 gives 33 & 48
      // = 32, which is true, while 17 gives 16, which is false.
      return (composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).uiMode & 48) == 32;
   }
}
