/*
 * Dagger factory that builds a RemoteConfig2 by passing a ScreenComponent to the module's
 * provideRemoteConfig. The static provideApi does the same without a factory instance and throws
 * if the module returns null.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory2 implements Factory<RemoteConfig2> {
    public final ApiModule module;
    public final Provider<ScreenComponent> screenComponentProvider;

    public ApiServiceFactory2(ApiModule module, Provider<ScreenComponent> screenComponentProvider) {
        this.module = module;
        this.screenComponentProvider = screenComponentProvider;
    }

    public static ApiServiceFactory2 create(ApiModule module, Provider<ScreenComponent> screenComponentProvider) {
        return new ApiServiceFactory2(module, screenComponentProvider);
    }

    public static RemoteConfig2 provideApi(ApiModule module, ScreenComponent component) {
        return Preconditions.checkNotNullFromProvides(module.provideRemoteConfig(component));
    }

    @Override
    public RemoteConfig2 get() {
        // Pulls a fresh component from the provider on every call, and nothing is cached here, so
        // each get asks the module again.
        return provideApi(module, screenComponentProvider.get());
    }
}
