/*
 * Provides a new ViewStateStore on each get() call from one lazily created, stateless factory
 * instance.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewStateStoreFactory implements Provider<ViewStateStore> {

    @Override
    public ViewStateStore get() {
        return create();
    }

    public static ViewStateStoreFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ViewStateStore create() {
        return new ViewStateStore();
    }

    /**
     * Loaded only on the first getInstance call, which creates the shared factory once.
     */
    public static final class InstanceHolder {

        public static final ViewStateStoreFactory instance = new ViewStateStoreFactory();

        public static ViewStateStoreFactory getInstance() {
            return instance;
        }
    }
}
