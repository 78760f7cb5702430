package unnamed;

public final class OffsetUtilsKt {
    // Packs the width bits into the high 32 bits and the height bits into the low 32 bits.
    public static final long packSize(float width, float height) {
        long widthBits = Float.floatToIntBits(width);
        // The mask stops the sign-extended height from overwriting the width. Example: width 1.0f
        // puts 0x3F800000 in the high half.
        return Size2.constructorImpl((Float.floatToIntBits(height) & 4294967295L) | (widthBits << 32));
    }

    // Packs x's bits into the high 32 bits and y's into the low 32 bits, as PackedPosition reads them.
    public static final long packOffset(float x, float y) {
        return (Float.floatToIntBits(y) & 4294967295L) | (((long) Float.floatToIntBits(x)) << 32);
    }

    /**
     * Halves each dimension. For example, a 100×40 size gives the offset (50, 20).
     */
    public static final long centerOf(long size) {
        return packOffset(Size2.getWidth(size) / 2.0f, Size2.getHeight(size) / 2.0f);
    }

    public static final Rect2 toPlatformValue(long size) {
        return PackedRectKt.fromOffsetAndSize(PackedPosition.Companion.getZero(), size);
    }
}
