/*
 * Dagger factory for CourierSettingsStore. get pulls a Preferences and a RemoteConfig2 from its
 * providers and builds a new store from them, while newInstance builds one from values given
 * directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferralViewModelFactory implements Factory<CourierSettingsStore> {
    public final Provider<Preferences> preferencesProvider;
    public final Provider<RemoteConfig2> remoteConfigProvider;

    public ReferralViewModelFactory(Provider<Preferences> preferencesProvider, Provider<RemoteConfig2> remoteConfigProvider) {
        this.preferencesProvider = preferencesProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public CourierSettingsStore get() {
        // Both providers are read on every call, and each call returns a fresh store.
        return newInstance(this.preferencesProvider.get(), this.remoteConfigProvider.get());
    }

    public static ReferralViewModelFactory create(Provider<Preferences> preferencesProvider, Provider<RemoteConfig2> remoteConfigProvider) {
        return new ReferralViewModelFactory(preferencesProvider, remoteConfigProvider);
    }

    public static CourierSettingsStore newInstance(Preferences preferences, RemoteConfig2 remoteConfig) {
        return new CourierSettingsStore(preferences, remoteConfig);
    }
}
