/*
 * Implements an onFocusChanged modifier. The composed factory remembers one FocusState per
 * listener, registers a side effect that clears it after composition, and returns that state as
 * the modifier. The inspector lambda only records the listener for debugging tools.
 * focusStateProvider exposes a default provider built from DefaultFocusState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusModifiers {

	public static final DefaultFactoryProvider<FocusState> getFocusStateProvider() {
		return focusStateProvider;
	}

	/**
	 * Built from DefaultFocusState.INSTANCE, whose invoke returns null.
	 */
	public static final DefaultFactoryProvider<FocusState> focusStateProvider =
			LazyFactoriesKt.createLazy(DefaultFocusState.INSTANCE);

	public static final Modifier onFocusChanged(Modifier modifier,
			final Function1<? super androidx.compose.ui.focus.FocusState, Unit> onFocusEvent) {
		Intrinsics.checkNotNullParameter(modifier, "<this>");
		Intrinsics.checkNotNullParameter(onFocusEvent, "onFocusEvent");
		// Inspector info is built only when debug inspector info is enabled; otherwise the shared
		// no-op value is passed.
		return ComposedModifierKt.composed(modifier, InspectableValueKt.isDebugInspectorInfoEnabled() ? new FocusModifiers.FocusInspector(onFocusEvent) : InspectableValueKt.getNoInspectorInfo(),
				new FocusModifiers.FocusComposed(onFocusEvent));
	}

	static final class FocusInspector extends Lambda implements Function1 {
		private final Function1<? super androidx.compose.ui.focus.FocusState, Unit> onFocusEvent;

		public FocusInspector(Function1<? super androidx.compose.ui.focus.FocusState, Unit> onFocusEvent) {
			super(1);
			this.onFocusEvent = onFocusEvent;
		}

		public final void inspect(InspectorInfo info) {
			Intrinsics.checkNotNullParameter(info, "$this$null");
			info.setName("onFocusEvent");
			info.getProperties().set("onFocusEvent", this.onFocusEvent);
		}

		@Override
		public Object invoke(Object p1) {
			this.inspect((InspectorInfo)p1);
			return Unit.INSTANCE;
		}
	}

	static final class FocusComposed extends Lambda implements Function3 {
		private final Function1<? super androidx.compose.ui.focus.FocusState, Unit> onFocusEvent;

		public FocusComposed(Function1<? super androidx.compose.ui.focus.FocusState, Unit> onFocusEvent) {
			super(3);
			this.onFocusEvent = onFocusEvent;
		}

		public final Modifier composed(Modifier $this$composed, Composer $composer, int $changed) {
			Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
			$composer.startReplaceableGroup(607036704);
			final Function1<? super androidx.compose.ui.focus.FocusState, Unit> listener = this.onFocusEvent;
			$composer.startReplaceableGroup(1157296644);
			// The remembered state is rebuilt when the listener changes or on first composition,
			// when the slot still holds Composer's Empty marker; otherwise the same instance
			// survives recomposition.
			boolean invalid$iv = $composer.changed(listener);
			Object it$iv = $composer.rememberedValue();
			if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
				// The unqualified FocusState here is the one from this package, while the listener
				// takes the Compose FocusState.
				it$iv = new FocusState(listener);
				$composer.updateRememberedValue(it$iv);
			}

			// The two replaceable groups must close in reverse order of opening to keep the
			// composer's groups balanced.
			$composer.endReplaceableGroup();
			FocusState focusState = (FocusState)it$iv;
			// SideEffect runs after each successful composition, so FocusClearAction clears the
			// state every time this recomposes.
			EffectsKt.SideEffect(new FocusClearAction(focusState), $composer, 0);
			$composer.endReplaceableGroup();
			// FocusState is returned as the Modifier, so the remembered state object itself is the
			// element placed in the chain.
			return focusState;
		}

		@Override
		public Object invoke(Object modifier, Object composer, Object changed) {
			// Unboxes the Kotlin-bridged arguments; changed arrives as a boxed number.
			return this.composed((Modifier)modifier, (Composer)composer, ((Number)changed).intValue());
		}
	}
}
