package unnamed;

import android.content.Context;

public final class PreferencesFactory implements Provider2<Preferences> {

	public final CacheModule module;

	public final Provider5<Context> contextProvider;

	public PreferencesFactory(
			CacheModule module,
			Provider5<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	public static PreferencesFactory create(
			CacheModule module,
			Provider5<Context> contextProvider) {
		return new PreferencesFactory(
				module, contextProvider);
	}

	public static Preferences provideCache(
			CacheModule instance,
			Context context) {
		return Preconditions5.checkNotNull(
				instance.providePreferences(context));
	}

	/**
	 * Each get() fetches a Context and asks the module again, so this factory never caches a
	 * Preferences instance.
	 */
	@Override
	public Preferences get() {
		return provideCache(
				module, contextProvider.get());
	}
}
