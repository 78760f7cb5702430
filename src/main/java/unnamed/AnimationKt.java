package unnamed;

public final class AnimationKt {
    public static final <T, V extends FloatVector> AnimationState<T, V> createAnimationState(Transformer2<T> animationSpec, BidirectionalConverter<T, V> typeConverter, T initialValue, T targetValue, T initialVelocity) {
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        // The initial velocity is turned into vector form with the forward converter before it is
        // stored.
        return new AnimationState<>(animationSpec, typeConverter, initialValue, targetValue, (FloatVector) typeConverter.forward().convert(initialVelocity));
    }

    public static final long getDurationMillis(Timeline<?, ?> timeline) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        // The duration is in nanoseconds and integer division truncates: 1,500,000 ns gives 1 ms.
        return timeline.getDuration() / 1000000L;
    }
}
