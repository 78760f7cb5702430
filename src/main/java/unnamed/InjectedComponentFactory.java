/*
 * Supplies an InjectedComponent that is built from a ComponentSource and then passed to Injector
 * with an optional error callback before it is returned.
 */
package unnamed;

import java.util.Optional;
import javax.inject.Provider;

public final class InjectedComponentFactory implements Provider<InjectedComponent> {
    public final Provider<ComponentSource> sourceProvider;
    public final Provider<Optional<ErrorCallback2>> optionalProvider;

    public InjectedComponentFactory(Provider<ComponentSource> sourceProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.sourceProvider = sourceProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public InjectedComponent get() {
        InjectedComponent newInstance = newInstance(this.sourceProvider.get());
        // Injection happens only here, so an instance from newInstance alone skips it; the
        // Optional may be empty.
        Injector.inject(newInstance, this.optionalProvider.get());
        return newInstance;
    }

    public static InjectedComponentFactory create(Provider<ComponentSource> sourceProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        return new InjectedComponentFactory(sourceProvider, optionalProvider);
    }

    public static InjectedComponent newInstance(ComponentSource source) {
        return new InjectedComponent(source);
    }
}
