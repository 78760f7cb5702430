package unnamed;

/**
 * A Compose Size as its packed long (the width's float bits in the upper 32 bits, the height's in
 * the lower), for Java, which can't call Size's members by their mangled names.
 */
public final class Size2 {
    private Size2() {
    }

    public static long constructorImpl(long packedValue) {
        return packedValue;
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
