/*
 * Supplies a GlobalRouter by asking the NavigationMapper2 module for navigation built from a
 * DatabaseHelper fetched on each get call. provide does the same from ready values and rejects a
 * null result, so get never returns null; create is a static alias for the constructor. Nothing
 * here caches the result, so each get calls the module again.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory12 implements Factory<GlobalRouter> {

    public final NavigationMapper2 module;
    public final Provider<DatabaseHelper> serviceProvider;

    public ServiceFactory12(NavigationMapper2 module, Provider<DatabaseHelper> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory12 create(NavigationMapper2 module, Provider<DatabaseHelper> serviceProvider) {
        return new ServiceFactory12(module, serviceProvider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before being returned.
     */
    public static GlobalRouter provide(NavigationMapper2 module, DatabaseHelper serviceProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideNavigation(serviceProvider));
    }

    @Override
    public GlobalRouter get() {
        return provide(this.module, this.serviceProvider.get());
    }
}
