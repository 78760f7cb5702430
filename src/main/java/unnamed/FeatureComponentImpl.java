package unnamed;

/**
 * Wires the history fragment. The router and remote config are scoped to one instance per
 * component, while the two dependency adapters call through on each get().
 */
public final class FeatureComponentImpl implements SessionService {
    public Provider5<DatabaseHelper> navigationApiProvider;
    public Provider5<GlobalRouter> routerProvider;
    public Provider5<ScreenComponent> screenComponentProvider;
    public Provider5<RemoteConfig2> remoteConfig2Provider;
    public final FeatureComponentImpl self = this;
    public final HistoryDependencies dependencies;

    public static SessionService.Builder factory() {
        return new BuilderImpl();
    }

    /**
     * Keeps dependencies before initialize runs, because injectInto reads fragmentDependency from
     * it directly.
     */
    public FeatureComponentImpl(ExperimentsProvider experimentsProvider, NavigationModule navigationModule, HistoryDependencies dependencies) {
        this.dependencies = dependencies;
        initialize(experimentsProvider, navigationModule, dependencies);
    }

    public final void initialize(ExperimentsProvider experimentsProvider, NavigationModule navigationModule, HistoryDependencies dependencies) {
        navigationApiProvider = new NavigationApiProvider(dependencies);
        // Must follow the navigation api provider, because create receives that field's current
        // value.
        routerProvider = DoubleCheck.provider(NavigationModuleRouterFactory.create(navigationModule, navigationApiProvider));
        screenComponentProvider = new ScreenComponentProvider(dependencies);
        // Must follow the screen component provider for the same reason.
        remoteConfig2Provider = DoubleCheck.provider(ExperimentsProviderRemoteConfigFactory.create(experimentsProvider, screenComponentProvider));
    }

    /**
     * The fragment dependency is read fresh on each injection and throws if null. The router and
     * config reuse their scoped instances.
     */
    public final HistoryFragment injectInto(HistoryFragment historyFragment) {
        HistoryFragmentInjector.injectFragmentDependency(historyFragment, Preconditions5.checkNotNullFromComponent(this.dependencies.fragmentDependency()));
        HistoryFragmentInjector.injectRouter(historyFragment, this.routerProvider.get());
        HistoryFragmentInjector.injectRemoteConfig(historyFragment, this.remoteConfig2Provider.get());
        return historyFragment;
    }

    @Override
    public void register(HistoryFragment historyFragment) {
        injectInto(historyFragment);
    }

    public static final class ScreenComponentProvider implements Provider5<ScreenComponent> {
        public final HistoryDependencies dependencies;

        public ScreenComponentProvider(HistoryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.screenComponent());
        }
    }

    public static final class NavigationApiProvider implements Provider5<DatabaseHelper> {
        public final HistoryDependencies dependencies;

        public NavigationApiProvider(HistoryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.navigationApi());
        }
    }

    /**
     * Builds a component with fresh module instances; null dependencies are rejected first.
     */
    public static final class BuilderImpl implements SessionService.Builder {
        public BuilderImpl() {
        }

        @Override
        public SessionService build(HistoryDependencies dependencies) {
            Preconditions5.checkNotNull(dependencies);
            return new FeatureComponentImpl(new ExperimentsProvider(), new NavigationModule(), dependencies);
        }
    }
}
