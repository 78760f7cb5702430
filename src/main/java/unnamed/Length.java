package unnamed;

/**
 * A text length packed in a long, as Compose's TextUnit: the unit in the high 32 bits (0
 * unspecified, 1 sp, 2 em), the value's float bits in the low 32.
 */
public final class Length {
    private Length() {
    }

    public static boolean isEqual(long length, long other) {
        return length == other;
    }

    public static int hashOf(long length) {
        return Long.hashCode(length);
    }

    public static String format(long length) {
        long unit = length >>> 32;
        float value = Float.intBitsToFloat((int) length);
        if (unit == 1L) {
            return value + ".sp";
        }
        if (unit == 2L) {
            return value + ".em";
        }
        return "Unspecified";
    }
}
