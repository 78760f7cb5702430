/*
 * Zero-argument Kotlin function that clears the captured FocusState each time it is invoked and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FocusClearAction extends Lambda implements Function0 {
	public final FocusState state;

	public FocusClearAction(FocusState state) {
		super(0);
		this.state = state;
	}

	public final void clearFocus() {
		this.state.clear();
	}

	@Override
	public Object invoke() {
		this.clearFocus();
		return Unit.INSTANCE;
	}
}
