/*
 * Builds Compose AnimationState objects for floats and copies an existing state with some of its
 * fields replaced. Each $default variant fills in the arguments whose bit is set in mask and then
 * calls the full method. Bit 2 stands for the second parameter, 4 for the third, and so on.
 * createFloatValue$default never defaults the value itself, and copyWith takes its converter from
 * the given state, so a copy stays on the same value type.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationValueKt {
    /**
     * The float converter moves the value into and out of AnimationVector1D, and the velocity
     * argument becomes a one-dimensional vector.
     */
    public static final AnimationState<Float, AnimationVector1D> createFloatValue(float value, float velocity, long startTimeNanos, long finishedTimeNanos, boolean finished) {
        return new AnimationState<>(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(value), AnimationVectorsKt.AnimationVector(velocity), startTimeNanos, finishedTimeNanos, finished);
    }

    /**
     * Defaults are velocity 0, both times Long.MIN_VALUE and finished false. For example, mask 6
     * gives velocity 0 and start time Long.MIN_VALUE, while the finish time and flag come from the
     * arguments; marker is not read.
     */
    public static AnimationState createFloatValue$default(float value, float velocity, long startTimeNanos, long finishedTimeNanos, boolean finished, int mask, Object marker) {
        long startTime;
        long finishTime;
        if ((mask & 2) != 0) {
            velocity = 0.0f;
        }
        if ((mask & 4) != 0) {
            startTime = Long.MIN_VALUE;
        } else {
            startTime = startTimeNanos;
        }
        // The test is written as == 0, so the argument is kept when bit 8 is clear and replaced
        // when it is set, the same rule as the other bits.
        if ((mask & 8) == 0) {
            finishTime = finishedTimeNanos;
        } else {
            finishTime = Long.MIN_VALUE;
        }
        if ((mask & 16) != 0) {
            finished = false;
        }
        return createFloatValue(value, velocity, startTime, finishTime, finished);
    }

    /**
     * Runs value through the converter's convertToVector, then makes a new vector of that type.
     */
    public static final <T, V extends AnimationVector> V convertToVector(TwoWayConverter<T, V> converter, T value) {
        Intrinsics.checkNotNullParameter(converter, "<this>");
        return AnimationVectorsKt.newInstance(converter.getConvertToVector().invoke(value));
    }

    /**
     * Builds a new state that keeps state.getTypeConverter() and takes every other field from the arguments.
     */
    public static final <T, V extends AnimationVector> AnimationState<T, V> copyWith(AnimationState<T, V> state, T value, V velocity, long startTimeNanos, long finishedTimeNanos, boolean finished) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return new AnimationState<>(state.getTypeConverter(), value, velocity, startTimeNanos, finishedTimeNanos, finished);
    }

    /**
     * Each set mask bit (1, 2, 4, 8, 16) keeps the matching field from state; the kept velocity
     * is copied first.
     */
    public static AnimationState copyWith$default(AnimationState state, Object value, AnimationVector velocity, long startTimeNanos, long finishedTimeNanos, boolean finished, int mask, Object marker) {
        // For example, mask 5 keeps the state's value and its last frame time as start time, and
        // takes velocity, finish time and flag from the arguments.
        if ((mask & 1) != 0) {
            value = state.getValue();
        }
        if ((mask & 2) != 0) {
            velocity = AnimationVectorsKt.copy(state.getVelocityVector());
        }
        AnimationVector newVelocity = velocity;
        if ((mask & 4) != 0) {
            // The default start time is the state's last frame time, not its original start.
            startTimeNanos = state.getLastFrameTimeNanos();
        }
        long newStartTime = startTimeNanos;
        if ((mask & 8) != 0) {
            finishedTimeNanos = state.getFinishedTimeNanos();
        }
        long newFinishTime = finishedTimeNanos;
        if ((mask & 16) != 0) {
            finished = state.isRunning();
        }
        return copyWith(state, value, newVelocity, newStartTime, newFinishTime, finished);
    }
}
