package unnamed;

import dagger.internal.Preconditions;

import com.evtevex.rider.common.businesslayer.service.BackgroundService;

public final class BackgroundServiceComponent implements ServiceComponent {
    public final ServiceModule module;
    public final ScrollableSource dependencies;
    public final BackgroundServiceComponent component;

    public BackgroundServiceComponent(ServiceModule module, ScrollableSource dependencies) {
        this.component = this;
        this.dependencies = dependencies;
        this.module = module;
    }

    /**
     * Builds a new NetworkManager on each call, passing each dependency through
     * Preconditions.checkProvided.
     */
    public final NetworkManager createRequestInfo() {
        return new NetworkManager(
                Preconditions.checkProvided(dependencies.getApiClient()),
                Preconditions.checkProvided(dependencies.getNetworkSettings()),
                Preconditions.checkProvided(dependencies.getConnectivityMonitor())
        );
    }

    public final LocationApi createSessionManager() {
        return LocationApiFactory.provide(module, dependencies);
    }

    public final LocationTracker createNotificationHelper() {
        return LocationTrackerFactory.provide(module, dependencies);
    }

    public final RemoteConfig2 createDispatcher() {
        return RemoteConfigFactory.provide(module, dependencies);
    }

    public static Builder builder2() {
        return new Builder();
    }

    /**
     * The injected instance returned by injectService is discarded here.
     */
    @Override
    public void inject(BackgroundService service) {
        injectService(service);
    }

    /**
     * Each field gets a freshly created object, so nothing is shared between services injected by
     * this component.
     */
    public final BackgroundService injectService(BackgroundService backgroundService) {
        BackgroundServiceFields.setNetworkManager(backgroundService, createRequestInfo());
        BackgroundServiceFields.setSessionManager(backgroundService, createSessionManager());
        BackgroundServiceFields.setLocationTracker(backgroundService, createNotificationHelper());
        BackgroundServiceFields.setNotificationChannel(backgroundService, createDispatcher());
        BackgroundServiceFields.setAuthorisationManager(backgroundService, AuthorisationManagerFactory.provide(module));
        return backgroundService;
    }

    public static final class Builder {
        public ServiceModule module;
        public ScrollableSource dependencies;

        public ServiceComponent build() {
            // Module is optional and defaults to a new ServiceModule; dependencies has no default
            // and must be set with setDependencies before build.
            if (module == null) {
                module = new ServiceModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, ScrollableSource.class);
            return new BackgroundServiceComponent(module, dependencies);
        }

        public Builder setDependencies(ScrollableSource dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
