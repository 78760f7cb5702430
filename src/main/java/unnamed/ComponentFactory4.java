package unnamed;

/**
 * Builds a new OfferInteractorImpl on every get(); nothing is cached here.
 */
public final class ComponentFactory4 implements Factory<OfferInteractorImpl> {
  public final Provider<RemoteConfig> clockProvider;

  public final Provider<Preferences> settingsProvider;

  public final Provider<TrackManager> apiProvider;

  public final Provider<OfferRepository> sessionProvider;

  public ComponentFactory4(Provider<OfferRepository> sessionProvider,
      Provider<Preferences> settingsProvider, Provider<TrackManager> apiProvider,
      Provider<RemoteConfig> clockProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
  }

  public static ComponentFactory4 create(Provider<OfferRepository> sessionProvider,
      Provider<Preferences> settingsProvider, Provider<TrackManager> apiProvider,
      Provider<RemoteConfig> clockProvider) {
    return new ComponentFactory4(sessionProvider, settingsProvider, apiProvider, clockProvider);
  }

  /**
   * Arguments go to the constructor in this exact order, so a reordering there must be mirrored
   * here.
   */
  public static OfferInteractorImpl newInstance(OfferRepository session, Preferences settings,
      TrackManager api, RemoteConfig clock) {
    return new OfferInteractorImpl(session, settings, api, clock);
  }

  @Override
  public OfferInteractorImpl get() {
    // Each provider is asked once per call, so scoped providers decide whether instances are
    // shared.
    return newInstance(sessionProvider.get(), settingsProvider.get(), apiProvider.get(), clockProvider.get());
  }
}
