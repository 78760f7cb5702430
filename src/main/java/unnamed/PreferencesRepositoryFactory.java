/*
 * Dagger factory that constructs a new PreferencesRepository on each get call. It uses a
 * RemoteConfig, a SettingsSource and SharedPreferences taken from its providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class PreferencesRepositoryFactory implements Factory<PreferencesRepository>
{
    public final Provider<RemoteConfig> remoteConfigProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<SettingsSource> settingsProvider;

    /**
     * The parameter order (remote config, settings, shared preferences) differs from the field
     * order. create and newInstance use this same order.
     */
    public PreferencesRepositoryFactory(final Provider<RemoteConfig> remoteConfigProvider, final Provider<SettingsSource> settingsProvider, final Provider<SharedPreferences> sharedPreferencesProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.settingsProvider = settingsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static PreferencesRepositoryFactory create(final Provider<RemoteConfig> provider, final Provider<SettingsSource> provider2, final Provider<SharedPreferences> provider3) {
        return new PreferencesRepositoryFactory(provider, provider2, provider3);
    }

    public static PreferencesRepository newInstance(final RemoteConfig remoteConfig, final SettingsSource settingsSource, final SharedPreferences sharedPreferences) {
        return new PreferencesRepository(remoteConfig, settingsSource, sharedPreferences);
    }

    @Override
    public PreferencesRepository get() {
        // Nothing is cached here. Each call queries all three providers once and builds a new
        // repository.
        return newInstance(this.remoteConfigProvider.get(), this.settingsProvider.get(), this.sharedPreferencesProvider.get());
    }
}
