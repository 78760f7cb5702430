/*
 * Supplies ActivenessAdvantagesRepoImpl instances from three injected providers: an
 * ActivenessApi3, a FeatureCheck and a mapper from ActivenessAdvantagesResponse to
 * ActivenessAdvantagesEntity. create wraps the providers. get resolves all three and hands them to
 * newInstance, which calls the repository constructor directly.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAdvantagesResponse;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAdvantagesEntity;
import javax.inject.Provider;

public final class ActivenessAdvantagesPresenterFactory implements Provider<ActivenessAdvantagesRepoImpl> {
    public final Provider<FeatureCheck> featureCheckProvider;
    public final Provider<ActivenessApi3> apiProvider;
    public final Provider<Mapper3<ActivenessAdvantagesResponse, ActivenessAdvantagesEntity>> mapperProvider;

    public ActivenessAdvantagesPresenterFactory(Provider<ActivenessApi3> api3, Provider<FeatureCheck> FeatureCheck, Provider<Mapper3<ActivenessAdvantagesResponse, ActivenessAdvantagesEntity>> mapper) {
        this.apiProvider = api3;
        this.featureCheckProvider = FeatureCheck;
        this.mapperProvider = mapper;
    }

    public static ActivenessAdvantagesPresenterFactory create(Provider<ActivenessApi3> api3, Provider<FeatureCheck> FeatureCheck, Provider<Mapper3<ActivenessAdvantagesResponse, ActivenessAdvantagesEntity>> mapper) {
        return new ActivenessAdvantagesPresenterFactory(api3, FeatureCheck, mapper);
    }

    /**
     * Skips the providers, so a caller that already holds the three dependencies can build the
     * repository using the constructor's argument order.
     */
    public static ActivenessAdvantagesRepoImpl newInstance(ActivenessApi3 api3, FeatureCheck FeatureCheck, Mapper3<ActivenessAdvantagesResponse, ActivenessAdvantagesEntity> mapper) {
        return new ActivenessAdvantagesRepoImpl(api3, FeatureCheck, mapper);
    }

    /**
     * Every call asks each provider again and constructs a new repository; nothing is cached here.
     */
    @Override
    public ActivenessAdvantagesRepoImpl get() {
        return newInstance(this.apiProvider.get(), this.featureCheckProvider.get(), this.mapperProvider.get());
    }
}
