/*
 * Hand-built dependency container that turns an AppModule into a graph of instance providers and
 * hands out selected objects through the AppComponent accessors. The constructor runs initialize
 * once, which creates each provider after the providers it takes. ScopedProviders.provider wraps
 * some of them, and each accessor just calls get on its matching provider. The API manager and the
 * event publisher need each other, so a DelegateProvider placeholder is made first and its real
 * target is attached later in initialize. ComponentBuilder falls back to a default AppModule when
 * none was set.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.RejectedExecutionHandler;

import ru.pelraro.verify.core.api.ApiManager;

public final class AppComponentImpl implements AppComponent {
    public InstanceProvider<ApiManagerImpl> apiManagerProvider;
    public InstanceProvider<EventPublisher> eventPublisherProvider;
    public InstanceProvider<Bus> busProvider;
    public InstanceProvider<Thread.UncaughtExceptionHandler> uncaughtHandlerProvider;
    public InstanceProvider<AppModule.ThreadFactoryInfo> threadFactoryProvider;
    public InstanceProvider<AppModule.ExecutorFactoryInfo> executorFactoryProvider;
    public InstanceProvider<RejectedExecutionHandler> rejectedExecutionProvider;
    public InstanceProvider<Context> contextProvider;
    public InstanceProvider<ContextBoundResource> networkClientProvider;
    public InstanceProvider<Storage> storageProvider;
    public InstanceProvider<Router> cacheProvider;
    public InstanceProvider<DeviceInfo> deviceInfoProvider;
    public InstanceProvider<Clock> clockProvider;
    public InstanceProvider<Session> sessionProvider;
    public InstanceProvider<SessionManager> prefsProvider;
    public final AppComponentImpl component = this;

    public AppComponentImpl(AppModule appModule) {
        this.initialize(appModule);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    @Override
    public LockManager getStorage() {
        // Served by the provider built from ContextBoundResourceFactory. That same provider is
        // also handed to the API manager's factory in initialize.
        return this.networkClientProvider.get();
    }

    @Override
    public SessionManager getSessionManager() {
        return this.prefsProvider.get();
    }

    @Override
    public Router getRouter() {
        return this.cacheProvider.get();
    }

    @Override
    public EventLogger getEventLogger() {
        // Served by the provider built from DeviceInfoFactory. Its DeviceInfo value is returned as
        // the EventLogger.
        return this.deviceInfoProvider.get();
    }

    public final void initialize(AppModule appModule) {
        // Placeholder that lets EventPublisherFactory take an API manager provider before the real
        // one exists. Its target is attached by the setDelegate call further down, after the
        // providers it needs have been built.
        this.apiManagerProvider = new DelegateProvider<>();
        this.eventPublisherProvider = EventPublisherFactory.create(this.apiManagerProvider);
        this.busProvider = ScopedProviders.provider(this.eventPublisherProvider);
        this.uncaughtHandlerProvider = UncaughtHandlerFactory.create(appModule);
        this.threadFactoryProvider = ThreadFactoryFactory.create(appModule);
        this.executorFactoryProvider = ExecutorFactoryInfoFactory.create(appModule);
        this.rejectedExecutionProvider = RejectedHandlerFactory.create(appModule);
        this.contextProvider = ContextProviderFactory.create(appModule);
        this.networkClientProvider = ScopedProviders.provider(ContextBoundResourceFactory.create(this.contextProvider));
        InstanceProvider networkClient = this.networkClientProvider;
        // Closes the cycle. The network client factory gets the bus, which is itself built on the
        // placeholder, plus the module's handler, thread, executor and rejection settings and the
        // context-bound resource. Its wrapped provider then becomes the placeholder's target.
        DelegateProvider.setDelegate(this.apiManagerProvider, ScopedProviders.provider(NetworkClientFactory.create(this.busProvider, this.uncaughtHandlerProvider, this.threadFactoryProvider, this.executorFactoryProvider, this.rejectedExecutionProvider, networkClient)));
        this.storageProvider = StorageFactory.create(this.contextProvider, this.executorFactoryProvider);
        // getRouter reads this wrapped provider, not storageProvider directly.
        this.cacheProvider = ScopedProviders.provider(this.storageProvider);
        this.deviceInfoProvider = ScopedProviders.provider(DeviceInfoFactory.create(this.contextProvider));
        this.clockProvider = ScopedProviders.provider(ClockFactory.create());
        this.sessionProvider = SessionFactory.create(this.contextProvider);
        // getSessionManager reads this wrapped provider, not sessionProvider directly.
        this.prefsProvider = ScopedProviders.provider(this.sessionProvider);
    }

    @Override
    public ApiManager get() {
        // Resolves through the placeholder, so it reaches the network client factory attached in
        // initialize.
        return this.apiManagerProvider.get();
    }

    @Override
    public Bus getBus() {
        return this.busProvider.get();
    }

    public static final class ComponentBuilder {
        public AppModule module;

        public ComponentBuilder() {
        }

        public ComponentBuilder setModule(AppModule appModule) {
            this.module = Checks.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // Without a call to setModule, build uses a fresh AppModule, so builder().build()
            // needs no arguments.
            if (this.module == null) {
                this.module = new AppModule();
            }

            return new AppComponentImpl(this.module);
        }
    }
}
