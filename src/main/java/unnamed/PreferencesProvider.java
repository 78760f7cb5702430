/*
 * Dagger factory that builds a VerifyController from a Context and a SharedPreferences taken from
 * two injected providers.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider implements Provider<VerifyController> {

    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesProvider(Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesProvider create(Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider){
        return new PreferencesProvider(contextProvider, preferencesProvider);
    }

    @Override
    public VerifyController get() {
        // Each get asks both providers again and returns a new controller. Nothing is shared
        // between calls unless the providers themselves return shared instances.
        return provideValue(contextProvider.get(), preferencesProvider.get());
    }

    public static VerifyController provideValue(Context context,
            SharedPreferences preferences) {
        return new VerifyController(context, preferences);
    }
}
