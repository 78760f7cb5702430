/*
 * Dagger factory that builds the RemoteConfig2 by passing the ScreenComponent from its provider to
 * RiderApiModule.provideRiderApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RiderApiFactory implements Factory<RemoteConfig2> {
    public final RiderApiModule module;
    public final Provider<ScreenComponent> appProvider;

    public RiderApiFactory(RiderApiModule module, Provider<ScreenComponent> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    public static RiderApiFactory create(RiderApiModule module, Provider<ScreenComponent> appProvider) {
        return new RiderApiFactory(module, appProvider);
    }

    @Override
    public RemoteConfig2 get() {
        return provideRiderApi(module, appProvider.get());
    }

    public static RemoteConfig2 provideRiderApi(RiderApiModule module, ScreenComponent app) {
        // A null from the module raises a NullPointerException here instead of being handed on.
        return Preconditions.checkNotNullFromProvides(module.provideRiderApi(app));
    }
}
