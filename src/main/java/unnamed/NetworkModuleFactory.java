package unnamed;

import dagger.internal.Factory;

public final class NetworkModuleFactory implements Factory<NavigatorHolder> {
    public final NavigatorModule module;

    public NetworkModuleFactory(NavigatorModule module) {
        this.module = module;
    }

    public static NetworkModuleFactory create(NavigatorModule module) {
        return new NetworkModuleFactory(module);
    }

    public static NavigatorHolder provide(NavigatorModule module) {
        // lh5.e is applied to the holder; each get() calls provideNavigatorHolder again.
        return lh5.e(module.provideNavigatorHolder());
    }

    @Override
    public NavigatorHolder get() {
        return provide(this.module);
    }
}
