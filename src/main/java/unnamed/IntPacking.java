package unnamed;

public final class IntPacking {

    // Packs the first value into the high 32 bits and the second into the low 32 bits.
    public static final long packIntPair(int first, int second) {
        long packed = (4294967295L & ((long) second)) | (((long) first) << 32);
        return PackedIntSize.c(packed);
    }

    public static final long normalizeLong(long v) {
        return OffsetUtilsKt.packOffset(PackedIntSize.g(v), PackedIntSize.f(v));
    }
}
