package unnamed;

public final class ColorPalette {
   /**
    * Each value is computed once at class load. Only palettes 4, 5, 9 and 10 have getters; the
    * others are read through their public fields.
    */
   public static final long PALETTE_1 = fp0.c(4280428079L);
   public static final long PALETTE_2 = fp0.c(4279013119L);
   public static final long PALETTE_3 = fp0.c(4282400832L);
   public static final long PALETTE_4 = fp0.c(4279376673L);
   public static final long PALETTE_5 = fp0.c(4294920038L);
   public static final long PALETTE_6 = fp0.c(4294955481L);
   public static final long PALETTE_7 = fp0.c(4294962158L);
   public static final long PALETTE_8 = fp0.c(4293060329L);
   public static final long PALETTE_9 = fp0.c(4279574824L);
   public static final long PALETTE_10 = fp0.c(4287139216L);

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
