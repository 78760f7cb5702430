/*
 * Pairs the state an animation finished in with the reason it stopped, rejecting null for either.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;

/**
 * Holds the final animation state and the reason the animation ended.
 */
public final class EndStatePair<T, V extends AnimationVector> {
    public final AnimationState<T, V> endState;
    public final AnimationEndReason endReason;

    public EndStatePair(AnimationState<T, V> animationState, AnimationEndReason endReason) {
        // The null check reports the parameter as endState, the field's name, not the Java
        // parameter name.
        Intrinsics.checkNotNullParameter(animationState, "endState");
        Intrinsics.checkNotNullParameter(endReason, "endReason");
        this.endState = animationState;
        this.endReason = endReason;
    }
}
