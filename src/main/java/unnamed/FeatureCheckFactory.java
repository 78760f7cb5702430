package unnamed;

public final class FeatureCheckFactory implements Provider2<FeatureCheck> {

    public final NetworkModule2 module;
    public final Provider5<NetworkApi> configProvider;

    public FeatureCheckFactory(NetworkModule2 module, Provider5<NetworkApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public FeatureCheck get() {
        return provideClient(module, configProvider.get());
    }

    public static FeatureCheckFactory create(NetworkModule2 module, Provider5<NetworkApi> configProvider) {
        return new FeatureCheckFactory(module, configProvider);
    }

    public static FeatureCheck provideClient(NetworkModule2 instance, NetworkApi config) {
        return Preconditions5.checkNotNullFromProvides(instance.provideFeatureCheck(config));
    }
}
