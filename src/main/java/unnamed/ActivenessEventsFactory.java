package unnamed;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessEventsResponse;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessEventsEntity;

/**
 * Builds an ActivenessLevelsRepo from three providers.
 */
public final class ActivenessEventsFactory implements l02<ActivenessLevelsRepo> {
  public final rp5<ActivenessApi> dataSourceProvider;

  public final rp5<FeatureCheck> featureCheckProvider;

  public final rp5<Mapper<ActivenessEventsResponse, ActivenessEventsEntity>> mapperProvider;

  public ActivenessEventsFactory(rp5<ActivenessApi> dataSourceProvider,
      rp5<FeatureCheck> featureCheckProvider,
      rp5<Mapper<ActivenessEventsResponse, ActivenessEventsEntity>> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.featureCheckProvider = featureCheckProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ActivenessEventsFactory create(
      rp5<ActivenessApi> dataSourceProvider, rp5<FeatureCheck> featureCheckProvider,
      rp5<Mapper<ActivenessEventsResponse, ActivenessEventsEntity>> mapperProvider) {
    return new ActivenessEventsFactory(dataSourceProvider, featureCheckProvider, mapperProvider);
  }

  /**
   * Builds the repo from values that are already resolved, without any provider.
   */
  public static ActivenessLevelsRepo newInstance(ActivenessApi activenessApi, FeatureCheck featureCheck,
      Mapper<ActivenessEventsResponse, ActivenessEventsEntity> mapper) {
    return new ActivenessLevelsRepo(activenessApi, featureCheck, mapper);
  }

  @Override
  public ActivenessLevelsRepo get() {
    // Every get builds a new repo and reads each of the three providers again.
    return newInstance(dataSourceProvider.get(), featureCheckProvider.get(), mapperProvider.get());
  }
}
