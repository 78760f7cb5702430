package unnamed;

public final class FeatureCheckLocationProviderFactory implements Provider2<FeatureCheck> {
  public final NetworkServicesModule module;
  public final Provider5<NetworkApi> networkApiProvider;

  public FeatureCheckLocationProviderFactory(NetworkServicesModule module, Provider5<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public FeatureCheck get() {
    return provide(module, networkApiProvider.get());
  }

  public static FeatureCheckLocationProviderFactory create(NetworkServicesModule module,
      Provider5<NetworkApi> networkApiProvider) {
    return new FeatureCheckLocationProviderFactory(module, networkApiProvider);
  }

  public static FeatureCheck provide(NetworkServicesModule module, NetworkApi networkApi) {
    return Preconditions5.checkNotNull(module.provideRestApi(networkApi));
  }
}
