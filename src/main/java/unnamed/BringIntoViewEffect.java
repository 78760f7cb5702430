package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BringIntoViewEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {

	public final ca0 requester;
	public final fa0 bringIntoView;

	@Override
	public final DisposableEffectResult invoke(DisposableEffectScope disposableeffectscope) {
		Intrinsics.checkNotNullParameter(disposableeffectscope, "$this$DisposableEffect");
		((da0) requester).b().add(bringIntoView);
		return new BringIntoViewDisposable(requester, bringIntoView);
	}

	public BringIntoViewEffect(ca0 requester, fa0 bringIntoView) {
		super(1);
		this.requester = requester;
		this.bringIntoView = bringIntoView;
	}
}
