/*
 * Dagger factory that returns an AuthorisationManager by calling provideEventTracker on the held
 * module each time get runs.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServiceFactory3 implements Factory<AuthorisationManager> {
    public final ServiceModule provider;

    public ServiceFactory3(ServiceModule module) {
        this.provider = module;
    }

    public static ServiceFactory3 create(ServiceModule module) {
        return new ServiceFactory3(module);
    }

    public static AuthorisationManager provideService(ServiceModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideEventTracker());
    }

    @Override
    public AuthorisationManager get() {
        return provideService(this.provider);
    }
}
