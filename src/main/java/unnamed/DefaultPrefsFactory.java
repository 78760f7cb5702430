/*
 * Supplies SharedPreferences for injection: get takes a Context from the provider and builds the
 * preferences with DefaultPrefs.Companion.create, which Preconditions rejects if null.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;

public final class DefaultPrefsFactory implements Provider<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public DefaultPrefsFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DefaultPrefsFactory create(Provider<Context> provider) {
        return new DefaultPrefsFactory(provider);
    }

    /**
     * The preferences are created from the given context and checked through
     * Preconditions.checkNotNull.
     */
    public static SharedPreferences providePreferences(Context context) {
        return Preconditions.checkNotNull(DefaultPrefs.Companion.create(context));
    }

    @Override
    public SharedPreferences get() {
        // providePreferences runs again on every get with a freshly provided Context; nothing is
        // cached in this class.
        return providePreferences(this.contextProvider.get());
    }
}
