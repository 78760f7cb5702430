/*
 * Provides a GlobalRouter built by RouterModule from the DatabaseHelper its provider returns. Each
 * get fetches a helper and calls the module again, with no caching here. The static create and
 * provideInstance give the same construction without an instance, and Preconditions rejects a null
 * router.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvider implements Provider<GlobalRouter> {
    public final RouterModule module;

    public final Provider<DatabaseHelper> provider;

    public ModuleProvider(RouterModule module, Provider<DatabaseHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModuleProvider create(RouterModule module, Provider<DatabaseHelper> provider) {
        return new ModuleProvider(module, provider);
    }

    public static GlobalRouter provideInstance(RouterModule module, DatabaseHelper helper) {
        GlobalRouter instance = module.provideRouter(helper);
        return Preconditions.checkNotNullFromProvides(instance);
    }

    @Override
    public GlobalRouter get() {
        return provideInstance(module, provider.get());
    }
}
