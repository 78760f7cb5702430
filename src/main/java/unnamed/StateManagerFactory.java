/*
 * Dagger factory whose get returns the StateManager obtained from
 * ServiceFactory.Companion.getServiceClass; one factory instance is shared through a holder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateManagerFactory implements Factory<StateManager> {
    public static StateManagerFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static StateManager provideStateManager() {
        // Throws an exception if the lookup returns null instead of injecting null, and repeats
        // the lookup on every get.
        return Preconditions.checkNotNullFromProvides(ServiceFactory.Companion.getServiceClass());
    }

    @Override
    public StateManager get() {
        return provideStateManager();
    }

    public static final class InstanceHolder {
        public static final StateManagerFactory INSTANCE = new StateManagerFactory();

        public static StateManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
