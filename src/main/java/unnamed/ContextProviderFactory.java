package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

/**
 * Calls the factory on every get(); this class caches nothing. The result goes through
 * Preconditions.checkNotNull before it is returned.
 */
public final class ContextProviderFactory implements Provider<Preferences> {

	public final Provider<Context> ctxProvider;

	public ContextProviderFactory(Provider<Context> ctxProv) {
		ctxProvider = ctxProv;
	}

	public static ContextProviderFactory create(Provider<Context> ctxProv) {
		return new ContextProviderFactory(ctxProv);
	}

	public static Preferences provideInstance(Context context) {

		Preferences preferences = Preconditions.checkNotNull(ServiceFactory.Companion.create(context));
		return preferences;
	}

	@Override
	public Preferences get() {
		return provideInstance(ctxProvider.get());
	}
}
