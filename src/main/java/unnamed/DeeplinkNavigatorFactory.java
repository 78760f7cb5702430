/*
 * Provides a new DeeplinkNavigator on each get() call; the factory itself is stateless, so one
 * shared instance serves all callers.
 */
package unnamed;

import javax.inject.Provider;

public final class DeeplinkNavigatorFactory implements Provider<DeeplinkNavigator> {

    @Override
    public DeeplinkNavigator get() {
        return create();
    }

    public static DeeplinkNavigatorFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DeeplinkNavigator create() {
        return new DeeplinkNavigator();
    }

    /**
     * Class initialization on first access creates the shared factory lazily and at most once.
     */
    public static final class InstanceHolder {

        public static final DeeplinkNavigatorFactory instance = new DeeplinkNavigatorFactory();

        public static DeeplinkNavigatorFactory getInstance() {
            return instance;
        }
    }
}
