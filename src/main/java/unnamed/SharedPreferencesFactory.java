/*
 * Injection provider for SharedPreferences. Its static create and provideSharedPreferences methods
 * let callers build the factory, or the preferences, without an instance. No result is cached.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each get() builds preferences from the context provider's current value through
 * DefaultPrefs.Companion.getDefaultPreferences.
 */
public final class SharedPreferencesFactory implements Provider<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public SharedPreferencesFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SharedPreferencesFactory create(Provider<Context> provider) {
        return new SharedPreferencesFactory(provider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // A null from getDefaultPreferences becomes a NullPointerException here instead of
        // reaching consumers.
        return Preconditions.checkNotNull(DefaultPrefs.Companion.getDefaultPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(this.contextProvider.get());
    }
}
