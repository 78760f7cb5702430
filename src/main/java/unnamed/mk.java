/*
 * Static helpers for three jobs. It keeps a replaceable factory function that creates
 * TextInputService instances. It multiplies 4x4 float matrices in place, stored row-major in
 * 16-element arrays. It maps integer layout directions to Compose LayoutDirection. a and b only
 * forward to f and g.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class mk {
    /**
     * The field is public and mutable, so any code can swap the factory; e returns whichever
     * function is current at call time.
     */
    public static Function1<? super PlatformTextInputService, ? extends TextInputService> a_4 = mk$a.a;

    public static final Function1<PlatformTextInputService, TextInputService> e() {
        // An unchecked cast from the wildcard type to the exact Function1 type.
        return (Function1<PlatformTextInputService, TextInputService>) a_4;
    }

    // Dot product of a row of the first 4x4 matrix with a column of the second
    public static final float c(float[] matrix, int row, float[] other, int col) {
        // Both arrays need at least 16 elements. For example, row 1 and col 2 reads matrix[4..7]
        // and other[2], other[6], other[10] and other[14].
        return matrix[row * 4 + 0] * other[0 + col] +
               matrix[row * 4 + 1] * other[4 + col] +
               matrix[row * 4 + 2] * other[8 + col] +
               matrix[row * 4 + 3] * other[12 + col];
    }

    // Replaces matrix with the product of other and matrix
    public static final void g(float[] matrix, float[] other) {
        // All sixteen results are computed into locals before any write, because matrix is both an
        // input and the output. Writing early would corrupt the later dot products.
        float r00 = c(other, 0, matrix, 0);
        float r01 = c(other, 0, matrix, 1);
        float r02 = c(other, 0, matrix, 2);
        float r03 = c(other, 0, matrix, 3);
        float r10 = c(other, 1, matrix, 0);
        float r11 = c(other, 1, matrix, 1);
        float r12 = c(other, 1, matrix, 2);
        float r13 = c(other, 1, matrix, 3);
        float r20 = c(other, 2, matrix, 0);
        float r21 = c(other, 2, matrix, 1);
        float r22 = c(other, 2, matrix, 2);
        float r23 = c(other, 2, matrix, 3);
        float r30 = c(other, 3, matrix, 0);
        float r31 = c(other, 3, matrix, 1);
        float r32 = c(other, 3, matrix, 2);
        float r33 = c(other, 3, matrix, 3);
        matrix[0] = r00;
        matrix[1] = r01;
        matrix[2] = r02;
        matrix[3] = r03;
        matrix[4] = r10;
        matrix[5] = r11;
        matrix[6] = r12;
        matrix[7] = r13;
        matrix[8] = r20;
        matrix[9] = r21;
        matrix[10] = r22;
        matrix[11] = r23;
        matrix[12] = r30;
        matrix[13] = r31;
        matrix[14] = r32;
        matrix[15] = r33;
    }

    public static final void b(float[] matrix, float[] other) {
        g(matrix, other);
    }

    public static final LayoutDirection f(int direction) {
        // 0 maps to Ltr and 1 to Rtl; any other value falls back to Ltr.
        return direction == 0 ? LayoutDirection.Ltr :
               direction == 1 ? LayoutDirection.Rtl :
               LayoutDirection.Ltr;
    }

    public static final LayoutDirection a(int direction) {
        return f(direction);
    }

    public static final LayoutDirection d(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        // Configuration.getLayoutDirection returns Android's View layout-direction constants, 0
        // for left-to-right and 1 for right-to-left, which f maps.
        return f(configuration.getLayoutDirection());
    }
}
