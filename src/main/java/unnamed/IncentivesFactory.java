/*
 * Supplies a new IncentivesRepoImpl on each request from four injected providers: the incentives
 * API source, a feature check, and two mappers that turn actual and past incentive responses into
 * their domain models. Each get call reads every provider once and hands the values straight to
 * the repository constructor; nothing is cached in this factory.
 */
package unnamed;

import com.evtevex.rider.incentives.response.IncentiveActualResponse;
import com.evtevex.rider.incentivesImpl.data.dto.IncentivePastResponse;

import javax.inject.Provider;

public final class IncentivesFactory implements Provider<IncentivesRepoImpl> {
    public final Provider<IncentivesApi> actualSourceProvider;
    public final Provider<FeatureCheck> featureCheckProvider;
    public final Provider<Mapper3<IncentiveActualResponse, IncentiveActual>> actualMapperProvider;
    public final Provider<Mapper3<IncentivePastResponse, IncentivePast>> pastMapperProvider;

    public IncentivesFactory(Provider<IncentivesApi> actualSourceProvider, Provider<FeatureCheck> featureCheckProvider, Provider<Mapper3<IncentiveActualResponse, IncentiveActual>> actualMapperProvider, Provider<Mapper3<IncentivePastResponse, IncentivePast>> pastMapperProvider) {
        this.actualSourceProvider = actualSourceProvider;
        this.featureCheckProvider = featureCheckProvider;
        this.actualMapperProvider = actualMapperProvider;
        this.pastMapperProvider = pastMapperProvider;
    }

    @Override
    public IncentivesRepoImpl get() {
        // Providers are read in constructor order, so source, feature check, actual mapper and
        // past mapper must line up with the repository's parameters.
        return newInstance(this.actualSourceProvider.get(), this.featureCheckProvider.get(), this.actualMapperProvider.get(), this.pastMapperProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static IncentivesFactory create(Provider<IncentivesApi> actualSourceProvider, Provider<FeatureCheck> featureCheckProvider, Provider<Mapper3<IncentiveActualResponse, IncentiveActual>> actualMapperProvider, Provider<Mapper3<IncentivePastResponse, IncentivePast>> pastMapperProvider) {
        return new IncentivesFactory(actualSourceProvider, featureCheckProvider, actualMapperProvider, pastMapperProvider);
    }

    /**
     * Builds the repository from already resolved dependencies, for callers that do not go through
     * providers.
     */
    public static IncentivesRepoImpl newInstance(IncentivesApi incentivesService, FeatureCheck featureCheck, Mapper3<IncentiveActualResponse, IncentiveActual> actualMapper, Mapper3<IncentivePastResponse, IncentivePast> pastMapper) {
        return new IncentivesRepoImpl(incentivesService, featureCheck, actualMapper, pastMapper);
    }
}
