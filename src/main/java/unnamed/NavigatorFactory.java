package unnamed;

import java.util.Optional;

public final class NavigatorFactory implements BindingFactory<Navigator> {
    public final DependencyProvider<GlobalRouter> dependencyProvider;
    public final DependencyProvider<Optional<ErrorCallback>> optionalProvider;

    public NavigatorFactory(DependencyProvider<GlobalRouter> routerProvider, DependencyProvider<Optional<ErrorCallback>> callbackProvider) {
        this.dependencyProvider = routerProvider;
        this.optionalProvider = callbackProvider;
    }

    @Override
    public Navigator get() {
        Navigator navigator = newInstance(this.dependencyProvider.get());
        NavigatorMembersInjector.injectErrorCallback(navigator, this.optionalProvider.get());
        return navigator;
    }

    public static NavigatorFactory create(DependencyProvider<GlobalRouter> routerProvider, DependencyProvider<Optional<ErrorCallback>> callbackProvider) {
        return new NavigatorFactory(routerProvider, callbackProvider);
    }

    public static Navigator newInstance(GlobalRouter globalRouter) {
        return new Navigator(globalRouter);
    }
}
