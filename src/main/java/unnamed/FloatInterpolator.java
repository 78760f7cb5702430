package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/**
 * Stateless helper with a single static entry point.
 */
public final class FloatInterpolator {
    public static final float interpolate(float f, float f2, float f3) {
        // All three arguments go to lerp in the order received, and the result is then
        // wrapped.
        return Float.valueOf(MathHelpersKt.lerp(f, f2, f3));
    }
}
