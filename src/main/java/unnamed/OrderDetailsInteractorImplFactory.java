package unnamed;

import android.content.Context;

/**
 * Holds one provider per interactor dependency; fields are declared in a different order from the
 * constructor, which does not affect wiring.
 */
public final class OrderDetailsInteractorImplFactory implements Factory<OrderDetailsInteractorImpl> {
    public final Provider<TimeManager> timeManagerProvider;
    public final Provider<ActivenessApi> activenessApiProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<LocationSource> locationSourceProvider;
    public final Provider<Context> contextProvider;
    public final Provider<TrackManager> trackManagerProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<ServiceType> serviceTypeProvider;
    public final Provider<ProfileSettingsSource> settingsSourceProvider;
    public final Provider<OrdersApi> ordersApiProvider;
    public final Provider<OrdersRepository> ordersRepositoryProvider;

    /**
     * Constructor, create and provideInstance take the same eleven parameters in the same order.
     * Every type is distinct, so a swapped argument fails to compile instead of wiring the wrong
     * dependency.
     */
    public OrderDetailsInteractorImplFactory(Provider<TimeManager> timeManagerProvider, Provider<AppSettings> appSettingsProvider, Provider<LocationSource> locationSourceProvider, Provider<TrackManager> trackManagerProvider, Provider<ServiceType> serviceTypeProvider, Provider<ProfileSettingsSource> settingsSourceProvider, Provider<Context> contextProvider, Provider<ActivenessApi> activenessApiProvider, Provider<OrdersRepository> ordersRepositoryProvider, Provider<Preferences> preferencesProvider, Provider<OrdersApi> ordersApiProvider) {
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

    public static OrderDetailsInteractorImplFactory create(Provider<TimeManager> timeManagerProvider, Provider<AppSettings> appSettingsProvider, Provider<LocationSource> locationSourceProvider, Provider<TrackManager> trackManagerProvider, Provider<ServiceType> serviceTypeProvider, Provider<ProfileSettingsSource> settingsSourceProvider, Provider<Context> contextProvider, Provider<ActivenessApi> activenessApiProvider, Provider<OrdersRepository> ordersRepositoryProvider, Provider<Preferences> preferencesProvider, Provider<OrdersApi> ordersApiProvider) {
        return new OrderDetailsInteractorImplFactory(timeManagerProvider, appSettingsProvider, locationSourceProvider, trackManagerProvider, serviceTypeProvider, settingsSourceProvider, contextProvider, activenessApiProvider, ordersRepositoryProvider, preferencesProvider, ordersApiProvider);
    }

    /**
     * Builds the interactor directly from resolved values, bypassing the providers.
     */
    public static OrderDetailsInteractorImpl provideInstance(TimeManager timeManager, AppSettings appSettings, LocationSource locationSource, TrackManager trackManager, ServiceType serviceType, ProfileSettingsSource profileSettingsSource, Context context, ActivenessApi activenessApi, OrdersRepository ordersRepository, Preferences preferences, OrdersApi ordersApi) {
        return new OrderDetailsInteractorImpl(timeManager, appSettings, locationSource, trackManager, serviceType, profileSettingsSource, context, activenessApi, ordersRepository, preferences, ordersApi);
    }

    /**
     * Resolves all eleven providers on each call, in parameter order, and builds a new interactor
     * every time; any reuse depends on the providers' own scoping.
     */
    @Override
    public OrderDetailsInteractorImpl get() {
        return provideInstance(this.timeManagerProvider.get(), this.appSettingsProvider.get(), this.locationSourceProvider.get(), this.trackManagerProvider.get(), this.serviceTypeProvider.get(), this.settingsSourceProvider.get(), this.contextProvider.get(), this.activenessApiProvider.get(), this.ordersRepositoryProvider.get(), this.preferencesProvider.get(), this.ordersApiProvider.get());
    }
}
