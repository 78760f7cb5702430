package unnamed;

import android.content.SharedPreferences;

/**
 * The repository PreferencesRepositoryFactory builds over the remote config, the settings source and
 * the app's shared preferences; no caller reads a member of it.
 */
public final class PreferencesRepository {
    public final RemoteConfig remoteConfig;
    public final SettingsSource settingsSource;
    public final SharedPreferences sharedPreferences;

    public PreferencesRepository(RemoteConfig remoteConfig, SettingsSource settingsSource, SharedPreferences sharedPreferences) {
        this.remoteConfig = remoteConfig;
        this.settingsSource = settingsSource;
        this.sharedPreferences = sharedPreferences;
    }
}
