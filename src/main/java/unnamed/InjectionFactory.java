/*
 * Dagger factory that produces a PhotoManager by calling provideAccountApi on the held
 * ServiceModule3 each time get is invoked, failing with an exception if that provider returns
 * null.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class InjectionFactory implements Factory<PhotoManager> {
    public final ServiceModule3 source;

    public InjectionFactory(ServiceModule3 module) {
        this.source = module;
    }

    public static InjectionFactory create(ServiceModule3 module) {
        return new InjectionFactory(module);
    }

    public static PhotoManager provideAccountApi(ServiceModule3 instance) {
        return (PhotoManager) Preconditions.checkNotNullFromProvides(instance.provideAccountApi());
    }

    @Override
    public PhotoManager get() {
        return provideAccountApi(this.source);
    }
}
