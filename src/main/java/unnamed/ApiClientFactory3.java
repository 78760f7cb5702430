/*
 * Dagger factory that builds a CallerHeadersInterceptor from four injected providers. get() pulls
 * one value from each provider and passes them to newInstance, which calls the constructor
 * directly. create only wraps the providers, and nothing is cached, so each get() yields a new
 * interceptor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ApiClientFactory3 implements Factory<CallerHeadersInterceptor> {
  public final Provider<StringProvider> storageProvider;

  public final Provider<Preferences> clockProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<Context> contextProvider;

  public ApiClientFactory3(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<Preferences> clockProvider,
      Provider<StringProvider> storageProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.storageProvider = storageProvider;
  }

  public static ApiClientFactory3 create(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<Preferences> clockProvider,
      Provider<StringProvider> storageProvider) {
    return new ApiClientFactory3(contextProvider, configProvider, clockProvider, storageProvider);
  }

  public static CallerHeadersInterceptor newInstance(Context context, AppConfig config,
      Preferences clock, StringProvider storage) {
    return new CallerHeadersInterceptor(context, config, clock, storage);
  }

  @Override
  public CallerHeadersInterceptor get() {
    // Each get() asks every provider again, so whether the four dependencies are shared depends on
    // how those providers are scoped.
    return newInstance(contextProvider.get(), configProvider.get(), clockProvider.get(), storageProvider.get());
  }
}
