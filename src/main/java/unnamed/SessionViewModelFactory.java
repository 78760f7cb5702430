package unnamed;

/**
 * Builds a new TipsProfileRepositoryImpl on every get(), resolving storage and feature check at
 * that moment.
 */
public final class SessionViewModelFactory implements Provider2<TipsProfileRepositoryImpl> {
    public final Provider<SessionStorage> storageProvider;
    public final Provider<FeatureCheck> featureCheckProvider;

    public SessionViewModelFactory(Provider<SessionStorage> storageProvider, Provider<FeatureCheck> featureCheckProvider) {
        this.storageProvider = storageProvider;
        this.featureCheckProvider = featureCheckProvider;
    }

    @Override
    public TipsProfileRepositoryImpl get() {
        return newInstance(storageProvider.get(), featureCheckProvider.get());
    }

    public static SessionViewModelFactory of(Provider<SessionStorage> storageProvider, Provider<FeatureCheck> featureCheckProvider) {
        return new SessionViewModelFactory(storageProvider, featureCheckProvider);
    }

    /**
     * Static construction path used by get(). It can also be called without providers.
     */
    public static TipsProfileRepositoryImpl newInstance(SessionStorage storage, FeatureCheck featureCheck) {
        return new TipsProfileRepositoryImpl(storage, featureCheck);
    }
}
