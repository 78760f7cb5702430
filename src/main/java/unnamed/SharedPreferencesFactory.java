package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each get() builds preferences from the context provider's current value through
 * SharedPreferencesStore.Companion.create.
 */
public final class SharedPreferencesFactory implements Provider2<SharedPreferences> {
    public final Provider5<Context> contextProvider;

    public SharedPreferencesFactory(Provider5<Context> provider) {
        this.contextProvider = provider;
    }

    public static SharedPreferencesFactory create(Provider5<Context> provider) {
        return new SharedPreferencesFactory(provider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // The created preferences pass through checkNotNull before being returned.
        return Preconditions5.checkNotNull(SharedPreferencesStore.Companion.create(context));
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(this.contextProvider.get());
    }
}
