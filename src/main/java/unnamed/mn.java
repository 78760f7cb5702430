package unnamed;

public final class mn {

    public static final kn<Float, io_2> a(float value, float threshold) {
        return new kn<>(Float.valueOf(value), sr8.d(k72.a), Float.valueOf(threshold));
    }

    /**
     * Whenever mask holds the 2 flag, the passed threshold is replaced by 0.01.
     */
    public static kn b(float value, float threshold, int mask, Object marker) {
        // bit 2 of the mask marks an omitted threshold
        if ((mask & 2) != 0) {
            threshold = 0.01f;
        }
        return a(value, threshold);
    }
}
