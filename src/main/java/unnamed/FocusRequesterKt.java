package unnamed;

public final class FocusRequesterKt {

    /**
     * Its default comes from FocusRequesterDefault, which always yields null.
     */
    public static final DefaultFactoryProvider<FocusRequesterModifier> LocalFocusRequester;

    static {
        LocalFocusRequester = LazyFactoriesKt.createLazy(FocusRequesterDefault.INSTANCE);
    }


    /**
     * Attaches a remembered FocusRequesterModifier for the given requester. Inspector info is
     * built only when debug inspector info is enabled; otherwise the shared no-info value is used.
     */
    public static final Modifier2 focusRequester(Modifier2 $this$focusRequester, FocusRequesterRef focusRequester) {
        Modifier2 composed;
        Intrinsics.checkNotNullParameter($this$focusRequester, "<this>");
        Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
        final class FocusRequesterInspector extends LambdaBase implements Function1 {
            public final void inspect(PendingRequest $this$null) {
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                $this$null.setTag("focusRequester");
                $this$null.getLock().put("focusRequester", focusRequester);
            }

            public FocusRequesterInspector() {
                // Arity 1 matches invoke's single argument.
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                inspect((PendingRequest) p1);
                return Unit.INSTANCE;
            }
        }
        final class FocusRequesterFactory extends LambdaBase implements FourArgFunction {
            public final Modifier2 focusRequesterModifier(Modifier2 $this$composed, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                // The start and end group calls must stay paired and nested. The inner group
                // brackets only the remember step, and both must close before returning.
                composer.startReplaceableGroup(-307396750);
                int stability = MutableVector.stableFlags;
                composer.startReplaceableGroup(1157296644);
                boolean invalid = composer.changed(focusRequester);
                Object value = composer.rememberedValue();
                // Reuse the remembered modifier unless the requester changed
                if (invalid || value == Composer.Companion.getEmpty()) {
                    value = new FocusRequesterModifier(focusRequester);
                    composer.updateRememberedValue(value);
                }
                composer.endReplaceableGroup();
                // The cast holds because only this block ever stores a value in this slot.
                final FocusRequesterModifier modifier = (FocusRequesterModifier) value;
                composer.endReplaceableGroup();
                return modifier;
            }

            public FocusRequesterFactory() {
                // Arity 3 matches the receiver, composer and changed flags passed to invoke.
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                // The changed flags arrive boxed and are read through Number.intValue().
                return focusRequesterModifier((Modifier2) p1, (Composer) p2, ((Number) p3).intValue());
            }
        }
        composed = ComposedModifierKt.composed($this$focusRequester, InspectableValueKt.isDebugInspectorInfoEnabled() ? new FocusRequesterInspector() : InspectableValueKt.getNoInspectorInfo(), new FocusRequesterFactory());
        return composed;
    }

    public static final DefaultFactoryProvider<FocusRequesterModifier> getLocalFocusRequester() {
        return LocalFocusRequester;
    }
}
