/*
 * Factories for ValueCalculator corner sizes: absolute dp values, percentages, and a shared ZERO
 * whose computeValue returns 0 for any size and density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

public final class CornerSizes {
    public static final ValueCalculator absoluteCornerSize(float f) {
        return CornerSizeFactories.dpCornerSize(f);
    }

    public static final ValueCalculator percentCornerSize(int i) {
        return new PercentCornerSize(i);
    }

    /**
     * One shared instance; density must still be non-null even though it is unused.
     */
    public static final ValueCalculator ZERO = new ValueCalculator() {
        @Override
        public float computeValue(long j, Density density) {
            Intrinsics.checkNotNullParameter(density, "density");
            return 0.0f;
        }

        @Override
        public String toString() {
            return "ZeroCornerSize";
        }
    };
}
