/*
 * Dagger factory that creates a new OnboardingDocumentsInteractor on each get() from five
 * providers. These are Preferences, WorkManager, PhotoManager, TrackManager and a converter from
 * document types to analytics items. create only keeps the providers. get resolves each one in
 * constructor order, and newInstance hands the values to the interactor constructor. Nothing is
 * cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.work.WorkManager;

public final class ScreenInteractorFactory implements Factory<OnboardingDocumentsInteractor> {
  public final Provider<Preferences> gatewayProvider;

  public final Provider<WorkManager> settingsProvider;

  public final Provider<PhotoManager> cacheProvider;

  public final Provider<TrackManager> trackerProvider;

  public final Provider<Converter<DocumentEntity.DocumentType, AnalyticsEvents.DocumentItem>> mapperProvider;

  /**
   * Field names do not follow the types they supply: gatewayProvider yields Preferences and
   * settingsProvider yields a WorkManager. Position in the constructor ties each one to an
   * interactor parameter.
   */
  public ScreenInteractorFactory(Provider<Preferences> gatewayProvider,
      Provider<WorkManager> settingsProvider, Provider<PhotoManager> cacheProvider,
      Provider<TrackManager> trackerProvider,
      Provider<Converter<DocumentEntity.DocumentType, AnalyticsEvents.DocumentItem>> mapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.trackerProvider = trackerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ScreenInteractorFactory create(Provider<Preferences> gatewayProvider,
      Provider<WorkManager> settingsProvider, Provider<PhotoManager> cacheProvider,
      Provider<TrackManager> trackerProvider,
      Provider<Converter<DocumentEntity.DocumentType, AnalyticsEvents.DocumentItem>> mapperProvider) {
    return new ScreenInteractorFactory(gatewayProvider, settingsProvider, cacheProvider, trackerProvider, mapperProvider);
  }

  public static OnboardingDocumentsInteractor newInstance(Preferences gatewayProvider,
      WorkManager settingsProvider, PhotoManager cacheProvider, TrackManager trackerProvider,
      Converter<DocumentEntity.DocumentType, AnalyticsEvents.DocumentItem> mapperProvider) {
    return new OnboardingDocumentsInteractor(gatewayProvider, settingsProvider, cacheProvider, trackerProvider, mapperProvider);
  }

  @Override
  public OnboardingDocumentsInteractor get() {
    // Arguments are evaluated left to right, so a provider that throws stops construction and the
    // providers after it are not queried.
    return newInstance(gatewayProvider.get(), settingsProvider.get(), cacheProvider.get(), trackerProvider.get(), mapperProvider.get());
  }
}
