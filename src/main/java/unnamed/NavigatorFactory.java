/*
 * A Dagger factory that builds a Navigator from a GlobalRouter and then injects an optional
 * ErrorCallback into it. Both providers are read on every get(), so each call returns a new
 * Navigator.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<Navigator> {
    public final Provider<GlobalRouter> dependencyProvider;
    public final Provider<Optional<ErrorCallback>> optionalProvider;

    public NavigatorFactory(Provider<GlobalRouter> routerProvider, Provider<Optional<ErrorCallback>> callbackProvider) {
        this.dependencyProvider = routerProvider;
        this.optionalProvider = callbackProvider;
    }

    @Override
    public Navigator get() {
        Navigator navigator = newInstance(this.dependencyProvider.get());
        // Injection runs after construction, so the callback is not yet set while the Navigator
        // constructor runs. An empty Optional is passed on as it is.
        NavigatorMembersInjector.injectErrorCallback(navigator, this.optionalProvider.get());
        return navigator;
    }

    public static NavigatorFactory create(Provider<GlobalRouter> routerProvider, Provider<Optional<ErrorCallback>> callbackProvider) {
        return new NavigatorFactory(routerProvider, callbackProvider);
    }

    /**
     * Runs only the constructor. The error callback is set separately in get().
     */
    public static Navigator newInstance(GlobalRouter globalRouter) {
        return new Navigator(globalRouter);
    }
}
