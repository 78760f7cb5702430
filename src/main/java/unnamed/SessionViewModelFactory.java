/*
 * Provider that builds a new TipsProfileRepositoryImpl on each get from the current
 * TipsProfileService and FeatureCheck values. of wraps two providers into the factory, and
 * newInstance builds the repository from already resolved values.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionViewModelFactory implements Provider<TipsProfileRepositoryImpl> {
    public final Provider<TipsProfileService> storageProvider;
    public final Provider<FeatureCheck> featureCheckProvider;

    public SessionViewModelFactory(Provider<TipsProfileService> storageProvider, Provider<FeatureCheck> featureCheckProvider) {
        this.storageProvider = storageProvider;
        this.featureCheckProvider = featureCheckProvider;
    }

    @Override
    public TipsProfileRepositoryImpl get() {
        // Both providers are read on every call, so nothing is cached here.
        return newInstance(storageProvider.get(), featureCheckProvider.get());
    }

    public static SessionViewModelFactory of(Provider<TipsProfileService> storageProvider, Provider<FeatureCheck> featureCheckProvider) {
        return new SessionViewModelFactory(storageProvider, featureCheckProvider);
    }

    public static TipsProfileRepositoryImpl newInstance(TipsProfileService storage, FeatureCheck featureCheck) {
        return new TipsProfileRepositoryImpl(storage, featureCheck);
    }
}
