package unnamed;

public final class ComposeThemeDefaults {
   public static final ComposeThemeDefaults INSTANCE = new ComposeThemeDefaults();

   /**
    * The int argument is unused in all three providers. Each passes its defaults through
    * composer.z.
    */
   public final ColorPalette2 provideColors(ws0 composer, int i) {
      ColorPalette2 colors = composer.z(ColorPalettes.defaultColors());
      return colors;
   }

   public final w67 provideShapes(ws0 composer, int i) {
      w67 shapes = composer.z(ShapeDefaults.defaultShapes());
      return shapes;
   }

   public final th8 provideTypography(ws0 composer, int i) {
      th8 typography = composer.z(TypographyDefaults.defaultTypography());
      return typography;
   }
};
