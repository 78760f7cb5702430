package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.autofill.Autofill;

public final class NullDefaultProviderKt {

	/**
	 * The default initializer yields null, so readers must handle a null Autofill.
	 */
	public static final ProvidableCompositionLocal<Autofill> nullDefaultProvider = CompositionLocalKt
			.staticCompositionLocalOf(NullDefaultInitializer.INSTANCE);

	public static final ProvidableCompositionLocal<Autofill> getNullDefaultProvider() {
		return NullDefaultProviderKt.nullDefaultProvider;
	}
}
