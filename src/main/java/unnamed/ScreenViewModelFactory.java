/*
 * Supplies ShiftInteractorImpl instances on demand. Fifteen providers are captured unresolved, and
 * each get resolves all of them and passes the results to the ShiftInteractorImpl constructor.
 * Fields are matched to constructor parameters by position and type, so reordering any of the
 * parameter lists must be mirrored in the others. create is a static alias of the constructor.
 * newInstance builds an interactor from already resolved values without touching the providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class ScreenViewModelFactory implements Factory<ShiftInteractorImpl> {
    /**
     * The providers are kept unresolved so that no dependency is created before the first get.
     */
    public final Provider<CourierService> stateProvider;
    public final Provider<ShiftManager> settingsProvider;
    public final Provider<TimeManager> repositoryProvider;
    public final Provider<LocationManager2> locationProvider;
    public final Provider<AlarmManager> preferencesProvider;
    public final Provider<SelfieManager> timeProvider;
    public final Provider<PhotoManager> ratingProvider;
    public final Provider<TrackManager> sessionProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Preferences> networkProvider;
    public final Provider<DocumentsNavigator> tokenProvider;
    public final Provider<ActivenessApi2> analyticsProvider;
    public final Provider<OrderRepository> routerProvider;
    public final Provider<RemoteConfig2> dispatcherProvider;
    public final Provider<IndexedFlowSource> resourceProvider;

    /**
     * The parameter order is the order in which fields are assigned and the order in which get
     * resolves them.
     */
    public ScreenViewModelFactory(Provider<CourierService> stateProvider, Provider<ShiftManager> settingsProvider, Provider<TimeManager> repositoryProvider, Provider<LocationManager2> locationProvider, Provider<AlarmManager> preferencesProvider, Provider<SelfieManager> timeProvider, Provider<PhotoManager> ratingProvider, Provider<TrackManager> sessionProvider, Provider<Context> contextProvider, Provider<Preferences> networkProvider, Provider<DocumentsNavigator> tokenProvider, Provider<ActivenessApi2> analyticsProvider, Provider<OrderRepository> routerProvider, Provider<RemoteConfig2> dispatcherProvider, Provider<IndexedFlowSource> resourceProvider) {
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationProvider = locationProvider;
        this.preferencesProvider = preferencesProvider;
        this.timeProvider = timeProvider;
        this.ratingProvider = ratingProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
        this.tokenProvider = tokenProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Adds nothing beyond the constructor; it is the static entry point for code that wires
     * factories by method call.
     */
    public static ScreenViewModelFactory create(Provider<CourierService> stateProvider, Provider<ShiftManager> settingsProvider, Provider<TimeManager> repositoryProvider, Provider<LocationManager2> locationProvider, Provider<AlarmManager> preferencesProvider, Provider<SelfieManager> timeProvider, Provider<PhotoManager> ratingProvider, Provider<TrackManager> sessionProvider, Provider<Context> contextProvider, Provider<Preferences> networkProvider, Provider<DocumentsNavigator> tokenProvider, Provider<ActivenessApi2> analyticsProvider, Provider<OrderRepository> routerProvider, Provider<RemoteConfig2> dispatcherProvider, Provider<IndexedFlowSource> resourceProvider) {
        return new ScreenViewModelFactory(stateProvider, settingsProvider, repositoryProvider, locationProvider, preferencesProvider, timeProvider, ratingProvider, sessionProvider, contextProvider, networkProvider, tokenProvider, analyticsProvider, routerProvider, dispatcherProvider, resourceProvider);
    }

    /**
     * Arguments go to ShiftInteractorImpl in the same positions, so its constructor and this
     * method must change together; nothing here checks them for null.
     */
    public static ShiftInteractorImpl newInstance(CourierService state, ShiftManager settings, TimeManager repository, LocationManager2 location, AlarmManager preferences, SelfieManager time, PhotoManager rating, TrackManager session, Context context, Preferences network, DocumentsNavigator token, ActivenessApi2 analytics, OrderRepository router, RemoteConfig2 dispatcher, IndexedFlowSource resource) {
        return new ShiftInteractorImpl(state, settings, repository, location, preferences, time, rating, session, context, network, token, analytics, router, dispatcher, resource);
    }

    @Override
    public ShiftInteractorImpl get() {
        // All fifteen providers are resolved on every call, left to right. Whether each argument
        // is a new or a shared object depends on what its provider returns, and a provider that
        // throws stops construction before ShiftInteractorImpl is called.
        return newInstance(stateProvider.get(), settingsProvider.get(), repositoryProvider.get(), locationProvider.get(), preferencesProvider.get(), timeProvider.get(), ratingProvider.get(), sessionProvider.get(), contextProvider.get(), networkProvider.get(), tokenProvider.get(), analyticsProvider.get(), routerProvider.get(), dispatcherProvider.get(), resourceProvider.get());
    }
}
