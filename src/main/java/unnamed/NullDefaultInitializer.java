/*
 * Shared no-argument function that always returns null as the Autofill, serving as a
 * composition-local default.
 */
package unnamed;

import androidx.compose.ui.autofill.Autofill;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullDefaultInitializer extends Lambda<Autofill> implements Function0<Autofill> {
	public static final NullDefaultInitializer INSTANCE = new NullDefaultInitializer();

	public NullDefaultInitializer() {
		super(0);
	}

	@Override
	public final Autofill invoke() {
		return (Autofill) null;
	}
}
