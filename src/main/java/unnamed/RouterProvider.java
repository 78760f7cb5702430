/*
 * Provider that builds a GlobalRouter through RouterModule from a DatabaseHelper supplied by
 * another provider; it calls both on every get() and caches nothing.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouterProvider implements Provider<GlobalRouter> {
    public final RouterModule module;
    public final Provider<DatabaseHelper> navigationApiProvider;

    public RouterProvider(RouterModule module, Provider<DatabaseHelper> navigationApiProvider) {
        this.module = module;
        this.navigationApiProvider = navigationApiProvider;
    }

    public static RouterProvider create(RouterModule module, Provider<DatabaseHelper> navigationApiProvider) {
        return new RouterProvider(module, navigationApiProvider);
    }

    @Override
    public GlobalRouter get() {
        // The helper is fetched from navigationApiProvider on each call, so whether it is reused
        // depends on that provider.
        return provideRouter(this.module, this.navigationApiProvider.get());
    }

    /**
     * A static form that can be called without a RouterProvider instance.
     */
    public static GlobalRouter provideRouter(RouterModule module, DatabaseHelper navigationApi) {
        // The module's result is checked for null before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideRouter(navigationApi));
    }
}
