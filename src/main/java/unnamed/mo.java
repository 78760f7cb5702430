/*
 * Helpers over Compose animation vectors: a wraps one float, d makes a new vector of the same
 * type, b copies values into such a new vector, and c overwrites a vector in place from a source.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.internal.Intrinsics;

public final class mo {

    // Creates a vector of the same type holding the same values.
    public static final <T extends AnimationVector> T b(T vector) {
        Intrinsics.checkNotNullParameter(vector, "<this>");
        T copy = d(vector);
        // The size comes from the new vector, which has the same type and so the same length as
        // the input.
        int size = copy.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            copy.set$animation_core_release(i, vector.get$animation_core_release(i));
        }
        return copy;
    }

    public static final <T extends AnimationVector> void c(T vector, T source) {
        Intrinsics.checkNotNullParameter(vector, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        int size = vector.getSize$animation_core_release();
        // Copies index by index up to the target's size, so the source must hold at least that
        // many values.
        for (int i = 0; i < size; i++) {
            vector.set$animation_core_release(i, source.get$animation_core_release(i));
        }
    }

    public static final AnimationVector1D a(float value) {
        return new AnimationVector1D(value);
    }

    public static final <T extends AnimationVector> T d(T vector) {
        Intrinsics.checkNotNullParameter(vector, "<this>");
        return (T) vector.newVector$animation_core_release();
    }
}
