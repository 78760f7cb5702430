/*
 * Supplies HeatmapRepoImpl for Dagger, built from a HeatMapApi and a FeatureCheck; create wraps
 * the two providers, and get resolves them and passes them to newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeatmapRepoImplFactory implements Factory<HeatmapRepoImpl> {
  public final Provider<HeatMapApi> firstProvider;

  public final Provider<FeatureCheck> secondProvider;

  public HeatmapRepoImplFactory(Provider<HeatMapApi> firstProvider, Provider<FeatureCheck> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static HeatmapRepoImplFactory create(Provider<HeatMapApi> firstProvider, Provider<FeatureCheck> secondProvider) {
    return new HeatmapRepoImplFactory(firstProvider, secondProvider);
  }

  public static HeatmapRepoImpl newInstance(HeatMapApi firstProvider, FeatureCheck secondProvider) {
    return new HeatmapRepoImpl(firstProvider, secondProvider);
  }

  @Override
  public HeatmapRepoImpl get() {
    // Every call reads both providers again and constructs a fresh HeatmapRepoImpl; this factory
    // caches nothing.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
