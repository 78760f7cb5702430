/*
 * Exposes the Material colors, shapes and typography currently in effect in the composition. Each
 * is read from its composition local through the given composer. One shared instance serves all
 * callers.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;

public final class ComposeThemeDefaults {
   public static final ComposeThemeDefaults INSTANCE = new ComposeThemeDefaults();

   /**
    * The int argument is unused in all three providers. Each passes its defaults through
    * composer.consume.
    */
   public final Colors provideColors(Composer composer, int i) {
      // The value read is whatever an enclosing provider set for this local, so it depends on
      // where in the composition tree the call happens.
      Colors colors = composer.consume(ColorsKt.getLocalColors());
      return colors;
   }

   public final Shapes provideShapes(Composer composer, int i) {
      Shapes shapes = composer.consume(ShapesKt.getLocalShapes());
      return shapes;
   }

   public final Typography provideTypography(Composer composer, int i) {
      Typography typography = composer.consume(TypographyKt.getLocalTypography());
      return typography;
   }
};
