/*
 * Builds a target-based Compose animation from a spec, a converter and endpoint values, and
 * converts a timeline's duration to milliseconds.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationKt {
    public static final <T, V extends AnimationVector> TargetBasedAnimation<T, V> createAnimationState(AnimationSpec<T> animationSpec, TwoWayConverter<T, V> typeConverter, T initialValue, T targetValue, T initialVelocity) {
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        // Only the initial velocity is turned into a vector here; the initial and target values
        // are passed on as T for the animation to convert itself.
        return new TargetBasedAnimation<>(animationSpec, typeConverter, initialValue, targetValue, typeConverter.getConvertToVector().invoke(initialVelocity));
    }

    public static final long getDurationMillis(Timeline<?, ?> timeline) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        // Integer division by 1,000,000 truncates, e.g. 2,999,999 gives 2, not 3.
        return timeline.getDuration() / 1000000L;
    }
}
