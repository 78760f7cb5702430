/*
 * Builds a one-dimensional float decay from an exponential decay spec, with start value 0 and
 * initial velocity 1000. It checks that at half the reported duration the animation is unfinished,
 * between 0 and its target, and still moving forward. At the full duration and at twice the
 * duration it must be finished and sit exactly on the target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

import org.junit.Test;

/** A decay from rest position 0 flung at 1000 px/s, on Compose's exponential decay. */
public class AnimationStateImplTest {

    /**
     * Friction multiplier 1 and velocity threshold 0.1. A positive starting velocity is why the
     * target must come out above 0.
     */
    private final AnimationStateImpl<Float, AnimationVector1D> decay = new AnimationStateImpl<>(
            DecayAnimationSpecKt.<Float>exponentialDecay(1f, 0.1f),
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE),
            0f,
            new AnimationVector1D(1000f));

    @Test
    public void reachesItsEndValueAndStaysThere() {
        long end = decay.getDurationNanos();
        float target = decay.getTargetValue();
        assertTrue(target > 0f);

        // end / 2 rounds down for an odd nanosecond count, which still falls strictly inside the
        // run.
        float halfway = decay.getValueFromNanos(end / 2);
        assertFalse(decay.isFinishedFromNanos(end / 2));
        assertTrue(halfway > 0f && halfway < target);
        assertTrue(decay.getVelocityVectorFromNanos(end / 2).getValue() > 0f);

        assertTrue(decay.isFinishedFromNanos(end));
        assertEquals(target, decay.getValueFromNanos(end), 0f);
        // Delta 0 requires the value past the end to be held exactly at the target, not
        // extrapolated further.
        assertEquals(target, decay.getValueFromNanos(end * 2), 0f);
    }
}
