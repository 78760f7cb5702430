package unnamed;

/**
 * Every get() builds a new HeatmapRepoImpl and reads both providers again.
 */
public final class DependencyFactory implements Factory<HeatmapRepoImpl> {
  public final Provider<HeatmapApi> firstProvider;

  public final Provider<FeatureCheck> secondProvider;

  public DependencyFactory(Provider<HeatmapApi> firstProvider, Provider<FeatureCheck> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DependencyFactory create(Provider<HeatmapApi> firstProvider, Provider<FeatureCheck> secondProvider) {
    return new DependencyFactory(firstProvider, secondProvider);
  }

  /**
   * Builds the repository directly from already resolved instances, without providers.
   */
  public static HeatmapRepoImpl newInstance(HeatmapApi firstProvider, FeatureCheck secondProvider) {
    return new HeatmapRepoImpl(firstProvider, secondProvider);
  }

  @Override
  public HeatmapRepoImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
