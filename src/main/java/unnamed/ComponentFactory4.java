/*
 * Dagger factory for NotifyingOfferInteractorImpl that takes four providers: an OfferRepository,
 * Preferences, a CourierScreen and a RemoteConfig2. create wraps the providers in a factory, and
 * get resolves each provider and hands the values to newInstance, which calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NotifyingOfferInteractorImpl on every get(); nothing is cached here.
 */
public final class ComponentFactory4 implements Factory<NotifyingOfferInteractorImpl> {
  public final Provider<RemoteConfig2> clockProvider;

  public final Provider<Preferences> settingsProvider;

  public final Provider<CourierScreen> apiProvider;

  public final Provider<OfferRepository> sessionProvider;

  public ComponentFactory4(Provider<OfferRepository> sessionProvider,
      Provider<Preferences> settingsProvider, Provider<CourierScreen> apiProvider,
      Provider<RemoteConfig2> clockProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
  }

  public static ComponentFactory4 create(Provider<OfferRepository> sessionProvider,
      Provider<Preferences> settingsProvider, Provider<CourierScreen> apiProvider,
      Provider<RemoteConfig2> clockProvider) {
    return new ComponentFactory4(sessionProvider, settingsProvider, apiProvider, clockProvider);
  }

  public static NotifyingOfferInteractorImpl newInstance(OfferRepository session, Preferences settings,
      CourierScreen api, RemoteConfig2 clock) {
    return new NotifyingOfferInteractorImpl(session, settings, api, clock);
  }

  @Override
  public NotifyingOfferInteractorImpl get() {
    // Values go in the constructor's order (repository, preferences, screen, config), not the
    // order the fields are declared in; when editing, go by each field's generic type rather than
    // its name.
    return newInstance(sessionProvider.get(), settingsProvider.get(), apiProvider.get(), clockProvider.get());
  }
}
