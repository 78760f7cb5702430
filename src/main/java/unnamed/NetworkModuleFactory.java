/*
 * Dagger factory that returns the NavigatorHolder held by a CiceroneHolder, asking the holder
 * again on each get(). checkNotNullFromProvides throws if that getter returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModuleFactory implements Factory<NavigatorHolder> {
    public final CiceroneHolder module;

    public NetworkModuleFactory(CiceroneHolder module) {
        this.module = module;
    }

    public static NetworkModuleFactory create(CiceroneHolder module) {
        return new NetworkModuleFactory(module);
    }

    public static NavigatorHolder provide(CiceroneHolder module) {
        return Preconditions.checkNotNullFromProvides(module.getNavigatorHolder());
    }

    @Override
    public NavigatorHolder get() {
        return provide(this.module);
    }
}
