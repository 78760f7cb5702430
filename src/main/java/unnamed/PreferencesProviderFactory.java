/*
 * Dagger factory that obtains Preferences from a PreferencesModule given a Context.
 */
package unnamed;

import dagger.internal.Factory;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesProviderFactory implements Factory<Preferences> {
    public final Provider<Context> contextProvider;
    public final PreferencesModule module;

    public PreferencesProviderFactory(PreferencesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PreferencesProviderFactory create(PreferencesModule preferencesModule, Provider<Context> contextProvider) {
        return new PreferencesProviderFactory(preferencesModule, contextProvider);
    }

    public static Preferences provide(PreferencesModule preferencesModule, Context context) {
        // The module builds the instance; a null return is rejected by checkNotNullFromProvides
        // rather than reaching injection sites.
        return Preconditions.checkNotNullFromProvides(preferencesModule.providePreferences(context));
    }

    @Override
    public Preferences get() {
        // On every get, a Context is fetched from its provider and the module is asked again.
        return provide(this.module, this.contextProvider.get());
    }
}
