/*
 * Provides CoroutineDispatchers by calling the StateFactory module's createState on each get().
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory13 implements Provider<CoroutineDispatchers> {
    public final StateFactory module;

    public ServiceFactory13(StateFactory module) {
        this.module = module;
    }

    public static ServiceFactory13 create(StateFactory module) {
        return new ServiceFactory13(module);
    }

    public static CoroutineDispatchers createService(StateFactory module) {
        // Dagger's checkNotNullFromProvides throws if the module returns null, so get() never
        // yields null.
        return Preconditions.checkNotNullFromProvides(module.createState());
    }

    @Override
    public CoroutineDispatchers get() {
        return createService(module);
    }
}
