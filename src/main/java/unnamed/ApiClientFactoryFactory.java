package unnamed;

import javax.inject.Provider;

/** Builds a new MapsRepositoryImpl on each get, over the providers' current values. */
public final class ApiClientFactoryFactory implements Provider<MapsRepositoryImpl> {
    private final Provider<ApiService> apiProvider;
    private final Provider<FeatureCheck> featureCheckProvider;

    private ApiClientFactoryFactory(Provider<ApiService> apiProvider, Provider<FeatureCheck> featureCheckProvider) {
        this.apiProvider = apiProvider;
        this.featureCheckProvider = featureCheckProvider;
    }

    public static ApiClientFactoryFactory create(Provider<ApiService> apiProvider, Provider<FeatureCheck> featureCheckProvider) {
        return new ApiClientFactoryFactory(apiProvider, featureCheckProvider);
    }

    @Override
    public MapsRepositoryImpl get() {
        return new MapsRepositoryImpl(apiProvider.get(), featureCheckProvider.get());
    }
}
