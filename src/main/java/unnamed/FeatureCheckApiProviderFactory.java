/*
 * Supplies a FeatureCheck for injection. Each get() takes a NetworkApi from its provider and asks
 * the ActivityModule to build the FeatureCheck from it.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureCheckApiProviderFactory implements Provider<FeatureCheck> {
  public final ActivityModule module;
  public final Provider<NetworkApi> networkApiProvider;

  public FeatureCheckApiProviderFactory(ActivityModule module, Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public FeatureCheck get() {
    return provide(module, networkApiProvider.get());
  }

  public static FeatureCheckApiProviderFactory create(ActivityModule module, Provider<NetworkApi> networkApiProvider) {
    return new FeatureCheckApiProviderFactory(module, networkApiProvider);
  }

  public static FeatureCheck provide(ActivityModule module, NetworkApi networkApi) {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNull(module.provideFeatureCheck(networkApi));
  }
}
