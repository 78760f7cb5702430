/*
 * Dagger-style provider of ProvidedService. It passes each request to ServiceModule.provideService
 * and refuses null. The factory itself is one shared instance kept in InstanceHolder.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedServiceFactory implements Provider<ProvidedService> {
    public static final ProvidedServiceFactory create() {
        return ProvidedServiceFactory.InstanceHolder.getInstance();
    }

    public static final ProvidedService provideService() {
        ProvidedService service = ServiceModule.provideService();
        // A null from the module throws NullPointerException with this message instead of reaching
        // the injection site.
        return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProvidedService get() {
        return provideService();
    }

    /**
     * Being a nested holder, its class initializes, and INSTANCE is created, on first use of the
     * holder rather than when the factory class loads.
     */
    public static final class InstanceHolder {
        public static final ProvidedServiceFactory INSTANCE = new ProvidedServiceFactory();

        public static ProvidedServiceFactory getInstance() {
            return INSTANCE;
        }
    }
}
