/*
 * Holds the two 3x3 matrices and the column dot product that ToOklab and FromOklab use to mix
 * three components. It also exposes the shared converter factory through the Color2 companion.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.animation.core.AnimationVector4D;

public final class OklabKt {

    public static final Function1<ColorSpace, BidirectionalConverter<Color2, AnimationVector4D>> oklabConverter;

    /**
     * ToOklab applies this matrix to CIE XYZ components before taking cube roots.
     */
    public static final float[] linearSrgbToLmsMatrix = {0.80405736F, 0.026893456F, 0.04586542F, 0.3188387F, 0.9319606F, 0.26299807F, -0.11419419F, 0.05105356F, 0.83999807F};

    /**
     * FromOklab applies this matrix to the cubed components, and the result is built as a CIE XYZ
     * color.
     */
    public static final float[] lmsToLinearSrgbMatrix = {1.2485008F, -0.032856926F, -0.057883114F, -0.48331892F, 1.1044513F, -0.3194066F, 0.19910365F, -0.07159331F, 1.202023F};

    static {
        oklabConverter = OklabConverters.oklabConvertersInstance;
    }

    // Multiplies (x, y, z) with column "index" of a row-major 3x3 matrix.
    public static final float dotProduct(int index, float x, float y, float z, float[] matrix) {
        // index must be 0, 1 or 2; for example index 1 reads matrix[1], matrix[4] and matrix[7].
        return (x * matrix[index]) + (y * matrix[index + 3]) + (z * matrix[index + 6]);
    }

    public static final float[] getLinearSrgbToLmsMatrix() {
        return linearSrgbToLmsMatrix;
    }

    public static final float[] getLmsToLinearSrgbMatrix() {
        return lmsToLinearSrgbMatrix;
    }

    /**
     * The companion is only checked for null; every call returns the same shared converter.
     */
    public static final Function1<ColorSpace, BidirectionalConverter<Color2, AnimationVector4D>> getOklab(Color2.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return oklabConverter;
    }

    /**
     * Delegates to dotProduct with the same arguments.
     */
    public static final float transformComponent(int index, float x, float y, float z, float[] matrix) {
        return dotProduct(index, x, y, z, matrix);
    }
}
