/*
 * Dagger-style provider of Preferences: get takes a Context from contextProvider and asks the
 * module's providePreferences for the result.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;
import javax.inject.Provider;

public final class PreferencesFactory implements Provider<Preferences> {

	public final PreferencesModule module;

	public final Provider<Context> contextProvider;

	public PreferencesFactory(
			PreferencesModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	public static PreferencesFactory create(
			PreferencesModule module,
			Provider<Context> contextProvider) {
		return new PreferencesFactory(
				module, contextProvider);
	}

	public static Preferences provideCache(
			PreferencesModule instance,
			Context context) {
		// Throws if the module returns null instead of passing null on; provideInstance below does
		// the same work.
		return Preconditions.checkNotNull(
				instance.providePreferences(context));
	}

	@Override
	public Preferences get() {
		// The context provider is queried on every get, and nothing is cached here.
		return provideCache(
				module, contextProvider.get());
	}

	public static Preferences provideInstance(PreferencesModule module, Context context) {
		return Preconditions.checkNotNull(module.providePreferences(context));
	}
}
