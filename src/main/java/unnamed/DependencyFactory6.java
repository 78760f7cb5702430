package unnamed;

public final class DependencyFactory6 implements Provider2<NotifyingOfferRepoImpl> {
    public final Provider5<CourierApi2> courierApiProvider;
    public final Provider5<FeatureCheck> featureCheckProvider;

    public DependencyFactory6(Provider5<CourierApi2> provider, Provider5<FeatureCheck> provider2) {
        this.courierApiProvider = provider;
        this.featureCheckProvider = provider2;
    }

    public static DependencyFactory6 create(Provider5<CourierApi2> provider, Provider5<FeatureCheck> provider2) {
        return new DependencyFactory6(provider, provider2);
    }

    /**
     * Builds the repo from ready values, without going through providers.
     */
    public static NotifyingOfferRepoImpl newInstance(CourierApi2 courierApi, FeatureCheck featureCheck) {
        return new NotifyingOfferRepoImpl(courierApi, featureCheck);
    }

    @Override
    public NotifyingOfferRepoImpl get() {
        // Each get() pulls fresh values from both providers and builds a new instance; nothing is
        // cached.
        return newInstance(this.courierApiProvider.get(), this.featureCheckProvider.get());
    }
}
