/*
 * Dagger Factory for ActivenessInteractorImpl. It stores eight providers, and get() takes one
 * value from each in constructor-parameter order, then passes them to newInstance, which calls the
 * constructor. The factory caches nothing: every get() yields a new interactor and calls get() on
 * all eight providers again. Whether those inner values are shared depends on the providers passed
 * in. In ActivenessComponentImpl, DoubleCheck wraps this factory, so only its first interactor is
 * kept.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse;
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity;
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivenessInteractorImplFactory implements Factory<ActivenessInteractorImpl> {
  public final Provider<ActivenessApi> activenessApiProvider;

  public final Provider<WorkManager> workManagerFacadeProvider;

  /**
   * In ActivenessComponentImpl this slot receives screenCoordinatorProvider through a raw cast, so
   * each interactor built here gets a new ScreenCoordinator.
   */
  public final Provider<Converter<EntryPointResponse, EntryPointEntity>> entryPointProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<TrackManager> trackManagerProvider;

  public final Provider<ProfileSettingsSource> profileSettingsSourceProvider;

  public final Provider<RemoteConfig2> remoteConfigProvider;

  /**
   * In ActivenessComponentImpl this is the cached ShortAchievementsRepository, so every interactor
   * shares one response-to-entity converter.
   */
  public final Provider<Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity>> achievementsShortProvider;

  public ActivenessInteractorImplFactory(Provider<ActivenessApi> activenessApiProvider,
      Provider<WorkManager> workManagerFacadeProvider,
      Provider<Converter<EntryPointResponse, EntryPointEntity>> entryPointProvider,
      Provider<Preferences> preferencesProvider, Provider<TrackManager> trackManagerProvider,
      Provider<ProfileSettingsSource> profileSettingsSourceProvider, Provider<RemoteConfig2> remoteConfigProvider,
      Provider<Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity>> achievementsShortProvider) {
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
   * Only stores the providers: no value is fetched until get() is called.
   */
  public static ActivenessInteractorImplFactory create(
      Provider<ActivenessApi> activenessApiProvider, Provider<WorkManager> workManagerFacadeProvider,
      Provider<Converter<EntryPointResponse, EntryPointEntity>> entryPointProvider,
      Provider<Preferences> preferencesProvider, Provider<TrackManager> trackManagerProvider,
      Provider<ProfileSettingsSource> profileSettingsSourceProvider, Provider<RemoteConfig2> remoteConfigProvider,
      Provider<Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity>> achievementsShortProvider) {
    return new ActivenessInteractorImplFactory(activenessApiProvider, workManagerFacadeProvider, entryPointProvider, preferencesProvider, trackManagerProvider, profileSettingsSourceProvider, remoteConfigProvider, achievementsShortProvider);
  }

  /**
   * Static path for callers that already hold all eight values. It bypasses the providers
   * entirely.
   */
  public static ActivenessInteractorImpl newInstance(ActivenessApi activenessApi, WorkManager workManagerFacade,
      Converter<EntryPointResponse, EntryPointEntity> entryPoint, Preferences preferences,
      TrackManager trackManager, ProfileSettingsSource profileSettingsSource, RemoteConfig2 remoteConfig, Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity> achievementsShort) {
    return new ActivenessInteractorImpl(activenessApi, workManagerFacade, entryPoint, preferences, trackManager, profileSettingsSource, remoteConfig, achievementsShort);
  }

  @Override
  public ActivenessInteractorImpl get() {
    // The argument order mirrors the constructor. The two Converter arguments have different type
    // parameters, so the compiler rejects swapping them.
    return newInstance(activenessApiProvider.get(), workManagerFacadeProvider.get(), entryPointProvider.get(), preferencesProvider.get(), trackManagerProvider.get(), profileSettingsSourceProvider.get(), remoteConfigProvider.get(), achievementsShortProvider.get());
  }
}
