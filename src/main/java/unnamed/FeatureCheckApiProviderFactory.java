package unnamed;

public final class FeatureCheckApiProviderFactory implements Provider2<FeatureCheck> {
  public final ApiModule module;
  public final Provider5<NetworkApi> networkApiProvider;

  public FeatureCheckApiProviderFactory(ApiModule module, Provider5<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public FeatureCheck get() {
    return provide(module, networkApiProvider.get());
  }

  public static FeatureCheckApiProviderFactory create(ApiModule module, Provider5<NetworkApi> networkApiProvider) {
    return new FeatureCheckApiProviderFactory(module, networkApiProvider);
  }

  public static FeatureCheck provide(ApiModule module, NetworkApi networkApi) {
    return Preconditions5.checkNotNull(module.provideFeatureCheck(networkApi));
  }
}
