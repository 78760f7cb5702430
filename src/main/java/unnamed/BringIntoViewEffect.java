/*
 * DisposableEffect body that adds bringIntoView to the requester's b() collection and returns a
 * BringIntoViewDisposable holding the same pair, so disposal removes exactly the modifier that was
 * added.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BringIntoViewEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {

	/**
	 * Cast to BringIntoViewRequesterImpl in invoke, so a requester of another type throws
	 * ClassCastException.
	 */
	public final BringIntoViewRequester requester;
	public final BringIntoViewRequesterModifier bringIntoView;

	@Override
	public final DisposableEffectResult invoke(DisposableEffectScope disposableeffectscope) {
		Intrinsics.checkNotNullParameter(disposableeffectscope, "$this$DisposableEffect");
		((BringIntoViewRequesterImpl) requester).b().add(bringIntoView);
		return new BringIntoViewDisposable(requester, bringIntoView);
	}

	public BringIntoViewEffect(BringIntoViewRequester requester, BringIntoViewRequesterModifier bringIntoView) {
		// Arity 1 for the Kotlin Lambda base, matching the single-argument Function1.
		super(1);
		this.requester = requester;
		this.bringIntoView = bringIntoView;
	}
}
