/*
 * Builds a NotifyingOfferRepoImpl for injection. On every get it pulls a CourierApi2 and a
 * FeatureCheck from their providers and passes them to the constructor in that order.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyFactory6 implements Provider<NotifyingOfferRepoImpl> {
    public final Provider<CourierApi2> courierApiProvider;
    public final Provider<FeatureCheck> featureCheckProvider;

    public DependencyFactory6(Provider<CourierApi2> provider, Provider<FeatureCheck> provider2) {
        this.courierApiProvider = provider;
        this.featureCheckProvider = provider2;
    }

    public static DependencyFactory6 create(Provider<CourierApi2> provider, Provider<FeatureCheck> provider2) {
        return new DependencyFactory6(provider, provider2);
    }

    /**
     * Usable without providers when both dependencies are already at hand.
     */
    public static NotifyingOfferRepoImpl newInstance(CourierApi2 courierApi, FeatureCheck featureCheck) {
        return new NotifyingOfferRepoImpl(courierApi, featureCheck);
    }

    @Override
    public NotifyingOfferRepoImpl get() {
        return newInstance(this.courierApiProvider.get(), this.featureCheckProvider.get());
    }
}
