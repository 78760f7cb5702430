package unnamed;

import java.util.Optional;

public final class InjectedComponentFactory implements Provider2<InjectedComponent> {
    public final Provider5<ComponentSource> sourceProvider;
    public final Provider5<Optional<ErrorCallback2>> optionalProvider;

    public InjectedComponentFactory(Provider5<ComponentSource> sourceProvider, Provider5<Optional<ErrorCallback2>> optionalProvider) {
        this.sourceProvider = sourceProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public InjectedComponent get() {
        // The error callback is injected after construction, so the constructor cannot use it.
        // Each get fetches a fresh Optional.
        InjectedComponent newInstance = newInstance(this.sourceProvider.get());
        Injector.injectErrorCallback(newInstance, this.optionalProvider.get());
        return newInstance;
    }

    public static InjectedComponentFactory create(Provider5<ComponentSource> sourceProvider, Provider5<Optional<ErrorCallback2>> optionalProvider) {
        return new InjectedComponentFactory(sourceProvider, optionalProvider);
    }

    /**
     * This does not inject the error callback; callers using it directly must do that themselves.
     */
    public static InjectedComponent newInstance(ComponentSource source) {
        return new InjectedComponent(source);
    }
}
