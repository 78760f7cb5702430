package unnamed;

import android.content.Context;

/**
 * Calls the factory on every get(); this class caches nothing. The result goes through
 * Preconditions5.checkNotNull before it is returned.
 */
public final class ContextProviderFactory implements Provider2<Preferences> {

	public final Provider5<Context> ctxProvider;

	public ContextProviderFactory(Provider5<Context> ctxProv) {
		ctxProvider = ctxProv;
	}

	public static ContextProviderFactory create(Provider5<Context> ctxProv) {
		return new ContextProviderFactory(ctxProv);
	}

	public static Preferences provideInstance(Context context) {

		Preferences preferences = Preconditions5.checkNotNull(ServiceFactory.Companion.create(context));
		return preferences;
	}

	@Override
	public Preferences get() {
		return provideInstance(ctxProvider.get());
	}
}
