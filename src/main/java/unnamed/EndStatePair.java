package unnamed;

/**
 * Holds the final animation state and the reason the animation ended.
 */
public final class EndStatePair<T, V extends FloatVector> {
    public final AnimationState<T, V> endState;
    public final EndReason endReason;

    /**
     * Both arguments must be non-null, otherwise a null-parameter exception is thrown.
     */
    public EndStatePair(AnimationState<T, V> animationState, EndReason endReason) {
        Intrinsics.checkNotNullParameter(animationState, "endState");
        Intrinsics.checkNotNullParameter(endReason, "endReason");
        this.endState = animationState;
        this.endReason = endReason;
    }
}
