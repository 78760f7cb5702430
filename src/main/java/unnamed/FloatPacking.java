package unnamed;

public final class FloatPacking {
  // Packs the two floats' bits into one long: first in the high half, second in the low half.
  public static final long packFloats(float float1, float float2) {
    // The mask stops a negative second float from sign-extending into the high half.
    return Float.floatToIntBits(float2) & 4294967295L | (long)Float.floatToIntBits(float1) << 32;
  }

  public static long packFloats$default(float float1, float float2, int mask, Object marker) {
    // Mask bit 2 marks an omitted second value, which then copies the first.
    if ((mask & 2) != 0) {
      float2 = float1;
    }

    return packFloats(float1, float2);
  }
}
