/*
 * Dagger factory that builds a new DeviceComponent on each get() from seven providers. create only
 * stores the providers. get asks each one for a value in constructor order, and newInstance passes
 * those values straight to the DeviceComponent constructor. Nothing is cached, so each get()
 * yields a distinct component.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceComponentFactory implements Factory<DeviceComponent> {
  public final Provider<Context> contextProvider;

  public final Provider<KeyValueStore> storageProvider;

  public final Provider<Preferences> deviceProvider;

  public final Provider<StringProvider> fwProvider;

  public final Provider<TrackManager> settingsProvider;

  public final Provider<AuthorizationProvider> dwProvider;

  public final Provider<ExperimentsConfig> lzProvider;

  /**
   * Parameters follow the order of DeviceComponent's constructor. Field names do not match the
   * types they supply; for example, deviceProvider yields Preferences. Match each provider by its
   * type when wiring.
   */
  public DeviceComponentFactory(Provider<Context> contextProvider, Provider<KeyValueStore> storageProvider,
      Provider<Preferences> deviceProvider, Provider<StringProvider> fwProvider,
      Provider<TrackManager> settingsProvider, Provider<AuthorizationProvider> dwProvider,
      Provider<ExperimentsConfig> lzProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.deviceProvider = deviceProvider;
    this.fwProvider = fwProvider;
    this.settingsProvider = settingsProvider;
    this.dwProvider = dwProvider;
    this.lzProvider = lzProvider;
  }

  public static DeviceComponentFactory create(Provider<Context> contextProvider,
      Provider<KeyValueStore> storageProvider, Provider<Preferences> deviceProvider,
      Provider<StringProvider> fwProvider, Provider<TrackManager> settingsProvider,
      Provider<AuthorizationProvider> dwProvider, Provider<ExperimentsConfig> lzProvider) {
    return new DeviceComponentFactory(contextProvider, storageProvider, deviceProvider, fwProvider, settingsProvider, dwProvider, lzProvider);
  }

  /**
   * Builds the component from values that are already resolved. The parameters keep their Provider
   * names but hold plain instances.
   */
  public static DeviceComponent newInstance(Context contextProvider, KeyValueStore storageProvider,
      Preferences deviceProvider, StringProvider fwProvider, TrackManager settingsProvider,
      AuthorizationProvider dwProvider, ExperimentsConfig lzProvider) {
    return new DeviceComponent(contextProvider, storageProvider, deviceProvider, fwProvider, settingsProvider, dwProvider, lzProvider);
  }

  @Override
  public DeviceComponent get() {
    // Each provider is queried once per call, so an unscoped provider gives fresh dependencies
    // every time.
    return newInstance(contextProvider.get(), storageProvider.get(), deviceProvider.get(), fwProvider.get(), settingsProvider.get(), dwProvider.get(), lzProvider.get());
  }
}
