package unnamed;

import android.content.SharedPreferences;

public final class PreferencesRepositoryFactory implements l02<PreferencesRepository>
{
    public final rp5<RemoteConfig> remoteConfigProvider;
    public final rp5<SharedPreferences> sharedPreferencesProvider;
    public final rp5<SettingsSource> settingsProvider;

    /**
     * Parameters come in remote config, settings, shared preferences order, which differs from the
     * field order above. create() and newInstance() use this same order.
     */
    public PreferencesRepositoryFactory(final rp5<RemoteConfig> remoteConfigProvider, final rp5<SettingsSource> settingsProvider, final rp5<SharedPreferences> sharedPreferencesProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.settingsProvider = settingsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static PreferencesRepositoryFactory create(final rp5<RemoteConfig> provider, final rp5<SettingsSource> provider2, final rp5<SharedPreferences> provider3) {
        return new PreferencesRepositoryFactory(provider, provider2, provider3);
    }

    public static PreferencesRepository newInstance(final RemoteConfig remoteConfig, final SettingsSource settingsSource, final SharedPreferences sharedPreferences) {
        return new PreferencesRepository(remoteConfig, settingsSource, sharedPreferences);
    }

    @Override
    public PreferencesRepository get() {
        // Builds a new repository on every call, with arguments passed in the constructor's order.
        return newInstance(this.remoteConfigProvider.get(), this.settingsProvider.get(), this.sharedPreferencesProvider.get());
    }
}
