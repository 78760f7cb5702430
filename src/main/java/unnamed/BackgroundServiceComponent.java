/*
 * Injects a BackgroundService. Builder.build requires a ScrollableSource and creates a default
 * ServiceModule when none is set, then inject delegates to injectService. injectService builds
 * each dependency anew and stores it through BackgroundServiceFields. Most dependencies are
 * resolved from the registry by Kotlin class, the remote config passes a resolved ScreenComponent
 * through the module, and this class caches nothing between calls.
 */
package unnamed;

import dagger.internal.Preconditions;

import com.evtevex.rider.common.businesslayer.service.BackgroundService;

import kotlin.jvm.JvmClassMappingKt;

public final class BackgroundServiceComponent implements ServiceComponent {
    public final ServiceModule module;
    public final ScrollableSource dependencies;
    public final BackgroundServiceComponent component;

    public BackgroundServiceComponent(ServiceModule module, ScrollableSource dependencies) {
        // Self-reference for the component field.
        this.component = this;
        this.dependencies = dependencies;
        this.module = module;
    }

    /**
     * Builds new Mediators on each call (the registry's login launcher), passing the dependency
     * through Preconditions.checkNotNullFromComponent.
     */
    public final Mediators createRequestInfo() {
        return new Mediators(
                Preconditions.checkNotNullFromComponent(dependencies.getRegistry().intentLauncher())
        );
    }

    public final LocationApi createSessionManager() {
        return dependencies.getRegistry().resolve(JvmClassMappingKt.getKotlinClass(LocationApi.class));
    }

    public final RemoteConfig2 createNotificationHelper() {
        return module.provideExperimentsConfig(dependencies.getRegistry().resolve(JvmClassMappingKt.getKotlinClass(ScreenComponent.class)));
    }

    public final PushOrdersApi createDispatcher() {
        return dependencies.getRegistry().resolve(JvmClassMappingKt.getKotlinClass(PushOrdersApi.class));
    }

    public static Builder builder2() {
        return new Builder();
    }

    @Override
    public void inject(BackgroundService service) {
        injectService(service);
    }

    /**
     * Each call runs every factory method again, so two injections get separate Mediators and
     * RemoteConfig2 objects; returns the same service it was given.
     */
    public final BackgroundService injectService(BackgroundService backgroundService) {
        BackgroundServiceFields.setMediators(backgroundService, createRequestInfo());
        BackgroundServiceFields.setLocationApi(backgroundService, createSessionManager());
        BackgroundServiceFields.setRemoteConfig(backgroundService, createNotificationHelper());
        BackgroundServiceFields.setPushOrdersApi(backgroundService, createDispatcher());
        BackgroundServiceFields.setAuthorisationManager(backgroundService, module.provideEventTracker());
        return backgroundService;
    }

    public static final class Builder {
        public ServiceModule module;
        public ScrollableSource dependencies;

        public ServiceComponent build() {
            // Builder has no module setter, so module stays null unless the public field is
            // assigned and a default ServiceModule is created here.
            if (module == null) {
                module = new ServiceModule();
            }
            // Throws IllegalStateException when setDependencies was never called.
            Preconditions.checkBuilderRequirement(dependencies, ScrollableSource.class);
            return new BackgroundServiceComponent(module, dependencies);
        }

        public Builder setDependencies(ScrollableSource dependencies) {
            // A null argument fails immediately with NullPointerException rather than at build
            // time.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
