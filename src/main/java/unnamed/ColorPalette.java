/*
 * Holds ten Compose colors, each built once by ColorKt.Color from an integer literal, plus static
 * getters for four of them.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
   /**
    * A Compose Color is an inline value class, so from Java each color is stored as its packed
    * long value, not as an object.
    */
   public static final long PALETTE_1 = ColorKt.Color(4280428079L);
   public static final long PALETTE_2 = ColorKt.Color(4279013119L);
   public static final long PALETTE_3 = ColorKt.Color(4282400832L);
   public static final long PALETTE_4 = ColorKt.Color(4279376673L);
   public static final long PALETTE_5 = ColorKt.Color(4294920038L);
   public static final long PALETTE_6 = ColorKt.Color(4294955481L);
   public static final long PALETTE_7 = ColorKt.Color(4294962158L);
   public static final long PALETTE_8 = ColorKt.Color(4293060329L);
   public static final long PALETTE_9 = ColorKt.Color(4279574824L);
   public static final long PALETTE_10 = ColorKt.Color(4287139216L);

   /**
    * Only palettes 4, 5, 9 and 10 have getters; the others can be reached only through their
    * public fields.
    */
   public static final long getPalette4() {
      return PALETTE_4;
   }

   public static final long getPalette9() {
      return PALETTE_9;
   }

   public static final long getPalette10() {
      return PALETTE_10;
   }

   public static final long getPalette5() {
      return PALETTE_5;
   }
}
