package unnamed;

public final class CornerSizes {
    public static final CornerSize absoluteCornerSize(float f) {
        return new DpCornerSize(f, null);
    }

    public static final CornerSize percentCornerSize(int i) {
        return new PercentCornerSize(i);
    }

    public static final CornerSize ZERO = new CornerSize() {
        @Override
        public float toPx(long j, Density density) {
            Intrinsics.checkNotNullParameter(density, "density");
            return 0.0f;
        }

        @Override
        public String toString() {
            return "ZeroCornerSize";
        }
    };
}
