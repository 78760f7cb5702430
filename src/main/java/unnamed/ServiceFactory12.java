package unnamed;

public final class ServiceFactory12 implements Provider2<GlobalRouter> {

    public final NavigationMapper2 module;
    public final Provider5<DatabaseHelper> serviceProvider;

    public ServiceFactory12(NavigationMapper2 module, Provider5<DatabaseHelper> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory12 create(NavigationMapper2 module, Provider5<DatabaseHelper> serviceProvider) {
        return new ServiceFactory12(module, serviceProvider);
    }

    /**
     * The module's result goes through checkNotNullValue before being returned.
     */
    public static GlobalRouter provide(NavigationMapper2 module, DatabaseHelper serviceProvider) {
        return Preconditions5.checkNotNullValue(module.provideNavigation(serviceProvider));
    }

    @Override
    public GlobalRouter get() {
        return provide(this.module, this.serviceProvider.get());
    }
}
