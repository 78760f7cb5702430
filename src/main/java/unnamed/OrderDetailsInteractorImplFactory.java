/*
 * Dagger factory that builds an OrderDetailsInteractorImpl from eleven providers. create and the
 * constructor just store the providers. get resolves each one and hands the values to
 * provideInstance, which calls the interactor's constructor. Nothing is cached here, so every get
 * constructs a new OrderDetailsInteractorImpl.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailsInteractorImplFactory implements Factory<OrderDetailsInteractorImpl> {
    public final Provider<TimeManager> timeManagerProvider;
    public final Provider<ActivenessApi2> activenessApiProvider;
    public final Provider<RemoteConfig2> appSettingsProvider;
    public final Provider<LocationManager2> locationSourceProvider;
    public final Provider<Context> contextProvider;
    public final Provider<TrackManager> trackManagerProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<StateManager> serviceTypeProvider;
    public final Provider<AuthorisationManager> settingsSourceProvider;
    public final Provider<OrderRepository> ordersApiProvider;
    public final Provider<OrdersDataSource> ordersRepositoryProvider;

    /**
     * Parameter order is TimeManager, RemoteConfig2, LocationManager2, TrackManager, StateManager,
     * AuthorisationManager, Context, ActivenessApi2, OrdersDataSource, Preferences,
     * OrderRepository. The fields are declared in another order, so match them by the types in
     * this list rather than by position in the declarations.
     */
    public OrderDetailsInteractorImplFactory(Provider<TimeManager> timeManagerProvider, Provider<RemoteConfig2> appSettingsProvider, Provider<LocationManager2> locationSourceProvider, Provider<TrackManager> trackManagerProvider, Provider<StateManager> serviceTypeProvider, Provider<AuthorisationManager> settingsSourceProvider, Provider<Context> contextProvider, Provider<ActivenessApi2> activenessApiProvider, Provider<OrdersDataSource> ordersRepositoryProvider, Provider<Preferences> preferencesProvider, Provider<OrderRepository> ordersApiProvider) {
        this.timeManagerProvider = timeManagerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.trackManagerProvider = trackManagerProvider;
        this.serviceTypeProvider = serviceTypeProvider;
        this.settingsSourceProvider = settingsSourceProvider;
        this.contextProvider = contextProvider;
        this.activenessApiProvider = activenessApiProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.ordersApiProvider = ordersApiProvider;
    }

    /**
     * Takes the same eleven providers in the same order and only forwards them. Every provider has
     * a distinct element type, so passing two of them in swapped positions fails to compile rather
     * than miswiring.
     */
    public static OrderDetailsInteractorImplFactory create(Provider<TimeManager> timeManagerProvider, Provider<RemoteConfig2> appSettingsProvider, Provider<LocationManager2> locationSourceProvider, Provider<TrackManager> trackManagerProvider, Provider<StateManager> serviceTypeProvider, Provider<AuthorisationManager> settingsSourceProvider, Provider<Context> contextProvider, Provider<ActivenessApi2> activenessApiProvider, Provider<OrdersDataSource> ordersRepositoryProvider, Provider<Preferences> preferencesProvider, Provider<OrderRepository> ordersApiProvider) {
        return new OrderDetailsInteractorImplFactory(timeManagerProvider, appSettingsProvider, locationSourceProvider, trackManagerProvider, serviceTypeProvider, settingsSourceProvider, contextProvider, activenessApiProvider, ordersRepositoryProvider, preferencesProvider, ordersApiProvider);
    }

    /**
     * The AuthorisationManager arrives here as profileSettingsSource. Every argument goes to the
     * constructor in the same position it was received.
     */
    public static OrderDetailsInteractorImpl provideInstance(TimeManager timeManager, RemoteConfig2 appSettings, LocationManager2 locationSource, TrackManager trackManager, StateManager serviceType, AuthorisationManager profileSettingsSource, Context context, ActivenessApi2 activenessApi, OrdersDataSource ordersRepository, Preferences preferences, OrderRepository ordersApi) {
        return new OrderDetailsInteractorImpl(timeManager, appSettings, locationSource, trackManager, serviceType, profileSettingsSource, context, activenessApi, ordersRepository, preferences, ordersApi);
    }

    @Override
    public OrderDetailsInteractorImpl get() {
        // Calls get on all eleven providers on every request, in constructor order, so any
        // provider that creates objects or has side effects runs each time.
        return provideInstance(this.timeManagerProvider.get(), this.appSettingsProvider.get(), this.locationSourceProvider.get(), this.trackManagerProvider.get(), this.serviceTypeProvider.get(), this.settingsSourceProvider.get(), this.contextProvider.get(), this.activenessApiProvider.get(), this.ordersRepositoryProvider.get(), this.preferencesProvider.get(), this.ordersApiProvider.get());
    }
}
