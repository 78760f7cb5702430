/*
 * Builds focus modifier chains. focusTarget installs a composed step. On first composition that
 * step remembers a FocusModifierState that starts Inactive, registers a side effect that refreshes
 * focus on that state, and then applies focusable. focusable appends the state, then a fixed chain
 * of three provided-value elements for focus properties, focus events and focus requesters. The
 * shared key's default factory returns null.
 */
package unnamed;

public final class FocusModifier {
    /**
     * Lazily created key whose default value comes from DefaultFocusFactory, which returns null.
     */
    public static final DefaultFactoryProvider<FocusModifierState> focusModifierKey = LazyFactoriesKt.createLazy(DefaultFocusFactory.INSTANCE);
    /**
     * Built once at class load and shared by every focusable call. Each of its three elements
     * supplies a null value under its own local key, and each delegates chaining, folding and all
     * to the shared default helpers.
     */
    public static final Modifier2 focusTargetModifier = Modifier2.Companion.then(new ProvidedValue<FocusProperties>() {
        @Override
        public Modifier2 then(Modifier2 other) {
            return ModifierDefaults.then(this, other);
        }

        @Override
        public Object foldOut(Object initial, Function2 operation) {
            return ModifierElementDefaults.foldOut(this, initial, operation);
        }

        @Override
        public boolean all(Function1 predicate) {
            return ModifierElementDefaults.all(this, predicate);
        }

        @Override
        public FocusProperties getValue() {
            return null;
        }

        @Override
        public DefaultFactoryProvider<FocusProperties> getKey() {
            return FocusPropertiesLocal.getLocalKey();
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return ModifierElementDefaults.foldIn(this, initial, operation);
        }
    }).then(new ProvidedValue<FocusEventListener>() {
        @Override
        public Modifier2 then(Modifier2 other) {
            return ModifierDefaults.then(this, other);
        }

        @Override
        public Object foldOut(Object initial, Function2 operation) {
            return ModifierElementDefaults.foldOut(this, initial, operation);
        }

        @Override
        public boolean all(Function1 predicate) {
            return ModifierElementDefaults.all(this, predicate);
        }

        @Override
        public FocusEventListener getValue() {
            return null;
        }

        @Override
        public DefaultFactoryProvider<FocusEventListener> getKey() {
            return FocusEventLocal.getLocalKey();
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return ModifierElementDefaults.foldIn(this, initial, operation);
        }
    }).then(new ProvidedValue<FocusRequesterHolder>() {
        @Override
        public Modifier2 then(Modifier2 other) {
            return ModifierDefaults.then(this, other);
        }

        @Override
        public Object foldOut(Object initial, Function2 operation) {
            return ModifierElementDefaults.foldOut(this, initial, operation);
        }

        @Override
        public boolean all(Function1 predicate) {
            return ModifierElementDefaults.all(this, predicate);
        }

        @Override
        public FocusRequesterHolder getValue() {
            return null;
        }

        @Override
        public DefaultFactoryProvider<FocusRequesterHolder> getKey() {
            return FocusRequesterLocal.getLocalKey();
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return ModifierElementDefaults.foldIn(this, initial, operation);
        }
    });

    /**
     * Debug inspector info, which names the modifier "focusTarget", is attached only when debug
     * inspection is enabled; otherwise the shared no-info object is used. FocusModifierComposed
     * builds the actual modifier at composition time.
     */
    public static final Modifier2 focusTarget(Modifier2 modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        // inspector info naming the modifier "focusTarget"
        final class FocusTargetInspectorInfo extends LambdaBase implements Function1 {
            public FocusTargetInspectorInfo() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                describe((InspectorDetails) o);
                return Unit.INSTANCE;
            }

            public final void describe(InspectorDetails info) {
                Intrinsics.checkNotNullParameter(info, "$this$null");
                info.setName("focusTarget");
            }
        }
        return ComposedModifiers.composed(modifier, InspectorSupport.isDebugInspectorInfoEnabled() ? new FocusTargetInspectorInfo() : InspectorSupport.getNoInspectorInfo(), FocusModifierComposed.INSTANCE);
    }

    /**
     * Order matters: the state element comes first, then focusTargetModifier.
     */
    public static final Modifier2 focusable(Modifier2 modifier, FocusModifierState focusModifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(focusModifier, "focusModifier");
        return modifier.then(focusModifier).then(focusTargetModifier);
    }

    public static final DefaultFactoryProvider<FocusModifierState> getFocusModifierKey() {
        return focusModifierKey;
    }

    /**
     * Factory for the key's default value; invoke always gives null.
     */
    public static final class DefaultFocusFactory extends LambdaBase<FocusModifierState> implements Function0<FocusModifierState> {
        public static final DefaultFocusFactory INSTANCE = new DefaultFocusFactory();

        public DefaultFocusFactory() {
            super(0);
        }

        @Override
        public final FocusModifierState invoke() {
            return null;
        }
    }

    /**
     * Arity-3 function that the composed step calls with the modifier, the composer and the
     * changed flags.
     */
    public static final class FocusModifierComposed extends LambdaBase implements FourArgFunction {
        public static final FocusModifierComposed INSTANCE = new FocusModifierComposed();

        public FocusModifierComposed() {
            super(3);
        }

        /**
         * The outer group (opened first) encloses the inner group around the remembered state.
         * Every start has a matching end in reverse order, so the composer's group structure stays
         * balanced.
         */
        public final Modifier2 composed(Modifier2 modifier, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(modifier, "$this$composed");
            composer.startReplaceableGroup(-326009031);
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // The Empty sentinel means nothing is remembered yet, which happens on the first
            // composition. Later recompositions reuse the stored state, so focus state survives
            // recomposition.
            if (remembered == Composer.Companion.getEmpty()) {
                FocusModifierState newState = new FocusModifierState(ScreenState2.Inactive, null, 2, null);
                composer.updateRememberedValue(newState);
                remembered = newState;
            }
            composer.endReplaceableGroup();
            FocusModifierState state = (FocusModifierState) remembered;
            // Registers ResetFocusAction so FocusTransactions.refreshFocus is run on this same
            // remembered state.
            Effects.sideEffect(new ResetFocusAction(state), composer, 0);
            Modifier2 modifier2 = FocusModifier.focusable(modifier, state);
            composer.endReplaceableGroup();
            return modifier2;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // The third argument arrives boxed and is unboxed to the int changed flags.
            return composed((Modifier2) o, (Composer) o1, ((Number) o2).intValue());
        }

        /**
         * Captures the state at construction; each invoke refreshes focus on it and returns Unit.
         */
        public static final class ResetFocusAction extends LambdaBase implements Function0 {
            public final FocusModifierState focusModifier;

            public ResetFocusAction(FocusModifierState state) {
                super(0);
                this.focusModifier = state;
            }

            public final void resetFocus() {
                FocusTransactions.refreshFocus(this.focusModifier);
            }

            @Override
            public Object invoke() {
                resetFocus();
                return Unit.INSTANCE;
            }
        }
    }
}
