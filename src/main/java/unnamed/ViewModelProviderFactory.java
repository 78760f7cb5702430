/*
 * Injection provider for SelectedFreeSlotMapper, with one shared factory instance held in a nested
 * holder class that the JVM initializes on first access.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Provider<SelectedFreeSlotMapper> {
    public static ViewModelProviderFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public SelectedFreeSlotMapper get() {
        // Each call returns a new SelectedFreeSlotMapper; nothing is cached.
        return create();
    }

    /**
     * get calls this, and it can also be called directly without a factory instance.
     */
    public static SelectedFreeSlotMapper create() {
        return new SelectedFreeSlotMapper();
    }

    public ViewModelProviderFactory() {
        super();
    }

    public static final class SingletonHolder {
        public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory();

        public static ViewModelProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
