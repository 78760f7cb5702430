package unnamed;

public final class AnimationSpecsKt {
    public static final TweenSpec<Float> defaultSpring = new TweenSpec<>(15, 0, EasingFunctions.b(), 2, null);

    public static final Transformer2<Float> selectSpringFor(InteractionEvent interaction) {
        return interaction instanceof HoverEnterEvent ? defaultSpring : interaction instanceof FocusEvent ? new TweenSpec<>(45, 0, EasingFunctions.b(), 2, null) : interaction instanceof DragStartEvent ? new TweenSpec<>(45, 0, EasingFunctions.b(), 2, null) : defaultSpring;
    }

    public static final Transformer2<Float> pressedSpringFor(InteractionEvent interaction) {
        return interaction instanceof HoverEnterEvent ? defaultSpring : interaction instanceof FocusEvent ? defaultSpring : interaction instanceof DragStartEvent ? new TweenSpec<>(150, 0, EasingFunctions.b(), 2, null) : defaultSpring;
    }

    public static final RippleIndication rememberSpec(boolean bounded, float radius, long color, Composer composer, int changed, int defaults) {
        composer.e(1635163520);
        boolean isBounded = (defaults & 1) != 0 ? true : bounded;
        float rippleRadius = (defaults & 2) != 0 ? Dp.Companion.b() : radius;
        long rippleColor = (defaults & 4) != 0 ? Color2.Companion.e() : color;
        ValueState colorState = FlowBuildersKt.rememberUpdatedState(Color2.g(rippleColor), composer, changed >> 6 & 0xe);
        composer.e(-3686552);
        boolean inputsChanged = composer.O(Boolean.valueOf(isBounded)) | composer.O(Dp.j(rippleRadius));
        Object remembered = composer.f();
        if (inputsChanged || remembered == Composer.Companion.a()) {
            remembered = new SpringSpecImpl(isBounded, rippleRadius, colorState, null);
            composer.G(remembered);
        }
        composer.K();
        composer.K();
        return (SpringSpecImpl) remembered;
    }

    public static final Transformer2 springForInteraction(InteractionEvent interaction) {
        return selectSpringFor(interaction);
    }

    public static final Transformer2 fadeSpringFor(InteractionEvent interaction) {
        return pressedSpringFor(interaction);
    }
}
