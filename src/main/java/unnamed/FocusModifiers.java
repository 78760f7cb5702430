package unnamed;

public final class FocusModifiers {

	public static final DefaultFactoryProvider<FocusState> getFocusStateProvider() {
		return focusStateProvider;
	}

	/**
	 * Default provider built lazily from DefaultFocusState, whose invoke returns null, so the
	 * default focus state is null.
	 */
	public static final DefaultFactoryProvider<FocusState> focusStateProvider =
			LazyFactoriesKt.createLazy(DefaultFocusState.INSTANCE);

	public static final Modifier2 onFocusChanged(Modifier2 modifier,
			final Function1<? super FocusEvent, Unit> onFocusEvent) {
		Checks.checkNotNullParameter(modifier, "<this>");
		Checks.checkNotNullParameter(onFocusEvent, "onFocusEvent");
		// Inspector info is recorded only when debug inspection is enabled. Otherwise the no-op
		// inspector is used.
		return ComposedModifierKt.composed(modifier, InspectorValues.isDebugEnabled() ? new FocusModifiers.FocusInspector(onFocusEvent) : InspectorValues.noInspectorInfo(),
				new FocusModifiers.FocusComposed(onFocusEvent));
	}

	static final class FocusInspector extends LambdaBase implements Function1 {
		private final Function1<? super FocusEvent, Unit> onFocusEvent;

		public FocusInspector(Function1<? super FocusEvent, Unit> onFocusEvent) {
			super(1);
			this.onFocusEvent = onFocusEvent;
		}

		public final void inspect(PendingRequest info) {
			Checks.checkNotNullParameter(info, "$this$null");
			info.setTag("onFocusEvent");
			info.getLock().put("onFocusEvent", this.onFocusEvent);
		}

		@Override
		public Object invoke(Object p1) {
			this.inspect((PendingRequest)p1);
			return Unit.INSTANCE;
		}
	}

	static final class FocusComposed extends LambdaBase implements Function3 {
		private final Function1<? super FocusEvent, Unit> onFocusEvent;

		public FocusComposed(Function1<? super FocusEvent, Unit> onFocusEvent) {
			super(3);
			this.onFocusEvent = onFocusEvent;
		}

		public final Modifier2 composed(Modifier2 $this$composed, Composer $composer, int $changed) {
			Checks.checkNotNullParameter($this$composed, "$this$composed");
			// Each startReplaceableGroup must be paired with an endReplaceableGroup, and the keys
			// must stay the same across recompositions.
			$composer.startReplaceableGroup(607036704);
			final Function1<? super FocusEvent, Unit> listener = this.onFocusEvent;
			$composer.startReplaceableGroup(1157296644);
			boolean invalid$iv = $composer.changed(listener);
			Object it$iv = $composer.rememberedValue();
			// A new FocusState is created only when the listener changed or nothing is remembered
			// yet. Otherwise the remembered instance is reused.
			if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
				it$iv = new FocusState(listener);
				$composer.updateRememberedValue(it$iv);
			}

			$composer.endReplaceableGroup();
			FocusState focusState = (FocusState)it$iv;
			// Registers an effect that clears this remembered state through FocusClearAction.
			SideEffects.effect(new FocusClearAction(focusState), $composer, 0);
			// Closes the outer group opened at the top of composed.
			$composer.endReplaceableGroup();
			return focusState;
		}

		@Override
		public Object invoke(Object modifier, Object composer, Object changed) {
			return this.composed((Modifier2)modifier, (Composer)composer, ((Number)changed).intValue());
		}
	}
}
