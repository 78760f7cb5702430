/*
 * Injects HistoryFragment. initialize builds providers from AppServicesSource and two module
 * instances, memoizing the router and remote config with DoubleCheck. injectInto then sets the
 * fragment dependency, router and remote config on the fragment, in that order. The fragment
 * dependency is read straight from the dependencies at each injection, while the router and remote
 * config are shared by every fragment this component injects.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureComponentImpl implements SessionService {
    public Provider<DatabaseHelper> navigationApiProvider;
    public Provider<GlobalRouter> routerProvider;
    public Provider<ScreenComponent> screenComponentProvider;
    public Provider<RemoteConfig2> remoteConfig2Provider;
    public final FeatureComponentImpl self = this;
    public final AppServicesSource dependencies;

    public static SessionService.Builder factory() {
        return new BuilderImpl();
    }

    public FeatureComponentImpl(ExperimentsProvider experimentsProvider, NavigationModule navigationModule, AppServicesSource dependencies) {
        this.dependencies = dependencies;
        initialize(experimentsProvider, navigationModule, dependencies);
    }

    public final void initialize(ExperimentsProvider experimentsProvider, NavigationModule navigationModule, AppServicesSource dependencies) {
        navigationApiProvider = new NavigationApiProvider(dependencies);
        // navigationApiProvider is passed as an object, so it must be assigned before this line;
        // the router is then made once per component.
        routerProvider = DoubleCheck.provider(NavigationFlowFactory.create(navigationModule, navigationApiProvider));
        screenComponentProvider = new ScreenComponentProvider(dependencies);
        remoteConfig2Provider = DoubleCheck.provider(ExperimentsProviderRemoteConfigFactory.create(experimentsProvider, screenComponentProvider));
    }

    public final HistoryFragment injectInto(HistoryFragment historyFragment) {
        // Throws NullPointerException if fragmentDependency() returns null, before the router or
        // remote config is fetched.
        HistoryFragmentInjector.injectFragmentDependency(historyFragment, Preconditions.checkNotNullFromComponent(this.dependencies.fragmentDependency()));
        HistoryFragmentInjector.injectRouter(historyFragment, this.routerProvider.get());
        HistoryFragmentInjector.injectRemoteConfig(historyFragment, this.remoteConfig2Provider.get());
        return historyFragment;
    }

    @Override
    public void register(HistoryFragment historyFragment) {
        injectInto(historyFragment);
    }

    /**
     * Like NavigationApiProvider, forwards to one getter on every get, with no caching and a null
     * check.
     */
    public static final class ScreenComponentProvider implements Provider<ScreenComponent> {
        public final AppServicesSource dependencies;

        public ScreenComponentProvider(AppServicesSource dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.screenComponent());
        }
    }

    public static final class NavigationApiProvider implements Provider<DatabaseHelper> {
        public final AppServicesSource dependencies;

        public NavigationApiProvider(AppServicesSource dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.navigationApi());
        }
    }

    /**
     * Checks dependencies for null and creates fresh module instances for every component it
     * builds.
     */
    public static final class BuilderImpl implements SessionService.Builder {
        public BuilderImpl() {
        }

        @Override
        public SessionService build(AppServicesSource dependencies) {
            Preconditions.checkNotNull(dependencies);
            return new FeatureComponentImpl(new ExperimentsProvider(), new NavigationModule(), dependencies);
        }
    }
}
