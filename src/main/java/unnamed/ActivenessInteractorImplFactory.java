package unnamed;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse;
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity;
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity;

/**
 * This factory is unscoped. Every get() builds a new ActivenessInteractorImpl and calls get() once
 * on each of the eight providers, so any sharing comes from those providers or from a caching
 * wrapper around this factory.
 */
public final class ActivenessInteractorImplFactory implements Factory<ActivenessInteractorImpl> {
  public final Provider5<ActivenessApi> activenessApiProvider;

  public final Provider5<WorkManagerFacade> workManagerFacadeProvider;

  public final Provider5<Converter<EntryPointResponse, EntryPointEntity>> entryPointProvider;

  public final Provider5<Preferences> preferencesProvider;

  public final Provider5<TrackManager> trackManagerProvider;

  public final Provider5<ProfileSettingsSource> profileSettingsSourceProvider;

  public final Provider5<RemoteConfig2> remoteConfigProvider;

  public final Provider5<Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity>> achievementsShortProvider;

  /**
   * The providers are only stored here. None of them is invoked while the graph is being wired, so
   * their targets may be built later.
   */
  public ActivenessInteractorImplFactory(Provider5<ActivenessApi> activenessApiProvider,
      Provider5<WorkManagerFacade> workManagerFacadeProvider,
      Provider5<Converter<EntryPointResponse, EntryPointEntity>> entryPointProvider,
      Provider5<Preferences> preferencesProvider, Provider5<TrackManager> trackManagerProvider,
      Provider5<ProfileSettingsSource> profileSettingsSourceProvider, Provider5<RemoteConfig2> remoteConfigProvider,
      Provider5<Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity>> achievementsShortProvider) {
    this.activenessApiProvider = activenessApiProvider;
    this.workManagerFacadeProvider = workManagerFacadeProvider;
    this.entryPointProvider = entryPointProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackManagerProvider = trackManagerProvider;
    this.profileSettingsSourceProvider = profileSettingsSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.achievementsShortProvider = achievementsShortProvider;
  }

  /**
   * Arguments must follow the constructor order. The two converter providers differ only in type
   * arguments, which are checked at compile time but not at run time.
   */
  public static ActivenessInteractorImplFactory create(
      Provider5<ActivenessApi> activenessApiProvider, Provider5<WorkManagerFacade> workManagerFacadeProvider,
      Provider5<Converter<EntryPointResponse, EntryPointEntity>> entryPointProvider,
      Provider5<Preferences> preferencesProvider, Provider5<TrackManager> trackManagerProvider,
      Provider5<ProfileSettingsSource> profileSettingsSourceProvider, Provider5<RemoteConfig2> remoteConfigProvider,
      Provider5<Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity>> achievementsShortProvider) {
    return new ActivenessInteractorImplFactory(activenessApiProvider, workManagerFacadeProvider, entryPointProvider, preferencesProvider, trackManagerProvider, profileSettingsSourceProvider, remoteConfigProvider, achievementsShortProvider);
  }

  /**
   * Builds an instance from ready values without touching any provider. Parameter order mirrors
   * the ActivenessInteractorImpl constructor.
   */
  public static ActivenessInteractorImpl newInstance(ActivenessApi activenessApi, WorkManagerFacade workManagerFacade,
      Converter<EntryPointResponse, EntryPointEntity> entryPoint, Preferences preferences,
      TrackManager trackManager, ProfileSettingsSource profileSettingsSource, RemoteConfig2 remoteConfig, Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity> achievementsShort) {
    return new ActivenessInteractorImpl(activenessApi, workManagerFacade, entryPoint, preferences, trackManager, profileSettingsSource, remoteConfig, achievementsShort);
  }

  @Override
  public ActivenessInteractorImpl get() {
    // Java evaluates arguments left to right. A provider that throws stops the later providers
    // from being called, and no instance is created.
    return newInstance(activenessApiProvider.get(), workManagerFacadeProvider.get(), entryPointProvider.get(), preferencesProvider.get(), trackManagerProvider.get(), profileSettingsSourceProvider.get(), remoteConfigProvider.get(), achievementsShortProvider.get());
  }
}
