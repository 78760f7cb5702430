/*
 * Supplies a FeatureCheck for injection. Each get() takes a NetworkApi from its provider and has
 * the NetworkServicesModule build the result through provideRestApi.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureCheckLocationProviderFactory implements Provider<FeatureCheck> {
  public final NetworkServicesModule module;
  public final Provider<NetworkApi> networkApiProvider;

  public FeatureCheckLocationProviderFactory(NetworkServicesModule module, Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public FeatureCheck get() {
    return provide(module, networkApiProvider.get());
  }

  public static FeatureCheckLocationProviderFactory create(NetworkServicesModule module,
      Provider<NetworkApi> networkApiProvider) {
    return new FeatureCheckLocationProviderFactory(module, networkApiProvider);
  }

  public static FeatureCheck provide(NetworkServicesModule module, NetworkApi networkApi) {
    // A null from the module becomes a NullPointerException via Preconditions.checkNotNull, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.provideRestApi(networkApi));
  }
}
