/*
 * Provider that yields a GlobalRouter. On each get it takes a DatabaseHelper from the injected
 * provider and passes it to the module's provideNavController. Nothing is cached at this level.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigatorProvider implements Provider<GlobalRouter> {
    public final NavigationModule2 module;
    public final Provider<DatabaseHelper> navigationApiProvider;

    public NavigatorProvider(NavigationModule2 navigationModule, Provider<DatabaseHelper> navigationApiProvider) {
        this.module = navigationModule;
        this.navigationApiProvider = navigationApiProvider;
    }

    public static NavigatorProvider create(NavigationModule2 navigationModule, Provider<DatabaseHelper> navigationApiProvider) {
        return new NavigatorProvider(navigationModule, navigationApiProvider);
    }

    /**
     * A null result from the module fails here instead of being handed to the caller.
     */
    public static GlobalRouter provide(NavigationModule2 navigationModule, DatabaseHelper databaseHelper) {
        return Preconditions.checkNotNullFromProvides(navigationModule.provideNavController(databaseHelper));
    }

    @Override
    public GlobalRouter get() {
        // Fetches a fresh DatabaseHelper from its provider on every call.
        return provide(this.module, this.navigationApiProvider.get());
    }
}
