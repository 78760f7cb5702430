/*
 * Builds Compose float animatables from a start value and a visibility threshold; b substitutes
 * 0.01 for the threshold when the mask asks for it.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

public final class Animatables {

    public static final Animatable<Float, AnimationVector1D> a(float value, float threshold) {
        return new Animatable<>(Float.valueOf(value), VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(threshold));
    }

    public static Animatable b(float value, float threshold, int mask, Object marker) {
        // bit 2 of the mask marks an omitted threshold
        if ((mask & 2) != 0) {
            // For example, b(1f, 5f, 2, null) animates from 1 with a threshold of 0.01; the marker
            // argument is never read.
            threshold = 0.01f;
        }
        return a(value, threshold);
    }
}
