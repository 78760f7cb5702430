/*
 * Precomputes a decay animation from a start value and a start velocity. The constructor turns the
 * start value into a vector and asks the vectorized decay spec for the resting vector, the
 * duration in nanoseconds and the velocity at that duration, then stores the clamped end velocity.
 * Before the end, queries by play time call the spec again with the stored start value and
 * velocity vectors. From the end on, getValueFromNanos and getVelocityVectorFromNanos return the
 * stored target and end velocity without calling the spec.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDecayAnimationSpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AnimationStateImpl<T, V extends AnimationVector> implements Animation<T, V> {
    /**
     * Not assigned anywhere in this class, so isInfinite reports false unless other code writes
     * this field.
     */
    public boolean infinite;
    public final VectorizedDecayAnimationSpec<V> animationSpec;
    public final TwoWayConverter<T, V> typeConverter;
    public final T initialValue;
    public final V initialValueVector;
    public final V initialVelocityVector;
    public final T finalValue;
    public final long duration;
    public final V finalVector;

    public AnimationStateImpl(VectorizedDecayAnimationSpec<V> animationSpec, TwoWayConverter<T, V> typeConverter, T t, V initialVelocityVector) {
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter(initialVelocityVector, "initialVelocityVector");
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = t;
        V valueVector = getTypeConverter().getConvertToVector().invoke(t);
        this.initialValueVector = valueVector;
        // Stored as a copy, so later writes to the caller's vector do not change the velocity used
        // by later spec calls.
        this.initialVelocityVector = AnimationVectorsKt.copy(initialVelocityVector);
        // The resting value is the spec's target vector for this start value and velocity,
        // converted back to T once here and then served by getTargetValue.
        this.finalValue = getTypeConverter().getConvertFromVector().invoke(animationSpec.getTargetValue(valueVector, initialVelocityVector));
        this.duration = animationSpec.getDurationNanos(valueVector, initialVelocityVector);
        // Reads the spec at time getDurationNanos(), so duration must be assigned before this line.
        V endVector = AnimationVectorsKt.copy(animationSpec.getVelocityFromNanos(getDurationNanos(), valueVector, initialVelocityVector));
        this.finalVector = endVector;
        // The clamping below acts on the copy made above, so the vector the spec returned is left
        // untouched.
        int size = endVector.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            V vector = this.finalVector;
            // Each component is clamped to the bounds -absVelocityThreshold and absVelocityThreshold
            // of the spec.
            vector.set$animation_core_release(i, RangesKt.coerceIn(vector.get$animation_core_release(i), -this.animationSpec.getAbsVelocityThreshold(), this.animationSpec.getAbsVelocityThreshold()));
        }
    }

    @Override
    public boolean isFinishedFromNanos(long j) {
        // Delegates to the Animation interface default, which compares the play time with
        // getDurationNanos().
        return Animation.DefaultImpls.isFinishedFromNanos(this, j);
    }

    @Override
    public TwoWayConverter<T, V> getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public long getDurationNanos() {
        return this.duration;
    }

    @Override
    public V getVelocityVectorFromNanos(long j) {
        // Once isFinishedFromNanos(j) holds, the precomputed end vector is returned without asking the spec.
        if (!isFinishedFromNanos(j)) {
            return this.animationSpec.getVelocityFromNanos(j, this.initialValueVector, this.initialVelocityVector);
        }
        return this.finalVector;
    }

    @Override
    public T getTargetValue() {
        return this.finalValue;
    }

    @Override
    public T getValueFromNanos(long j) {
        // Before the end, the spec's vector at play time j is converted to T. From the end on, the
        // cached target is returned, so any play time past the duration gives finalValue exactly.
        if (!isFinishedFromNanos(j)) {
            return getTypeConverter().getConvertFromVector().invoke(this.animationSpec.getValueFromNanos(j, this.initialValueVector, this.initialVelocityVector));
        }
        return getTargetValue();
    }

    @Override
    public boolean isInfinite() {
        return this.infinite;
    }

    /**
     * Turns the decay spec into a vectorized one through typeConverter, then delegates to the main constructor.
     */
    public AnimationStateImpl(DecayAnimationSpec<T> animationSpec, TwoWayConverter<T, V> typeConverter, T t, V initialVelocityVector) {
        this(animationSpec.vectorize(typeConverter), typeConverter, t, initialVelocityVector);
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter(initialVelocityVector, "initialVelocityVector");
    }
}
