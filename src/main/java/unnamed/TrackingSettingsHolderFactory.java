/*
 * Dagger factory that builds a new TrackingSettingsHolder on each get from a RemoteConfig2 and a
 * TrackManager drawn from their providers. newInstance builds a holder from instances the caller
 * already has, without any provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingSettingsHolderFactory implements Factory<TrackingSettingsHolder> {
  public final Provider<RemoteConfig2> repositoryProvider;

  public final Provider<TrackManager> settingsProvider;

  public TrackingSettingsHolderFactory(Provider<RemoteConfig2> repositoryProvider,
      Provider<TrackManager> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TrackingSettingsHolder get() {
    // Both providers are queried on every call, repository first, and nothing is cached.
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }

  public static TrackingSettingsHolderFactory create(Provider<RemoteConfig2> repositoryProvider,
      Provider<TrackManager> settingsProvider) {
    return new TrackingSettingsHolderFactory(repositoryProvider, settingsProvider);
  }

  public static TrackingSettingsHolder newInstance(RemoteConfig2 repository, TrackManager settings) {
    return new TrackingSettingsHolder(repository, settings);
  }
}
