/*
 * Builds an ActivenessLevelsRepo from three providers: the activeness API, the feature check and
 * the mapper from events response to events entity. Every get asks all three providers again and
 * constructs a new repository, so nothing is cached here; any sharing depends on the providers
 * passed in.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessEventsResponse;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessEventsEntity;
import javax.inject.Provider;

public final class ActivenessEventsFactory implements Provider<ActivenessLevelsRepo> {
  public final Provider<ActivenessApi3> dataSourceProvider;

  public final Provider<FeatureCheck> featureCheckProvider;

  public final Provider<Mapper3<ActivenessEventsResponse, ActivenessEventsEntity>> mapperProvider;

  public ActivenessEventsFactory(Provider<ActivenessApi3> dataSourceProvider,
      Provider<FeatureCheck> featureCheckProvider,
      Provider<Mapper3<ActivenessEventsResponse, ActivenessEventsEntity>> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.featureCheckProvider = featureCheckProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ActivenessEventsFactory create(
      Provider<ActivenessApi3> dataSourceProvider, Provider<FeatureCheck> featureCheckProvider,
      Provider<Mapper3<ActivenessEventsResponse, ActivenessEventsEntity>> mapperProvider) {
    return new ActivenessEventsFactory(dataSourceProvider, featureCheckProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers; get routes through this
   * method, so both paths build the repository the same way.
   */
  public static ActivenessLevelsRepo newInstance(ActivenessApi3 activenessApi, FeatureCheck featureCheck,
      Mapper3<ActivenessEventsResponse, ActivenessEventsEntity> mapper) {
    return new ActivenessLevelsRepo(activenessApi, featureCheck, mapper);
  }

  @Override
  public ActivenessLevelsRepo get() {
    return newInstance(dataSourceProvider.get(), featureCheckProvider.get(), mapperProvider.get());
  }
}
