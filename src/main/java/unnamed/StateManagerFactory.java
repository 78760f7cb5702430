package unnamed;

public final class StateManagerFactory implements l02<StateManager> {
    public static StateManagerFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * get() calls this on every injection without caching the result.
     */
    public static StateManager provideStateManager() {
        return lh5.e(zi0.Companion.c());
    }

    @Override
    public StateManager get() {
        return provideStateManager();
    }

    /**
     * The nested holder defers creating INSTANCE until getInstance first touches it.
     */
    public static final class InstanceHolder {
        public static final StateManagerFactory INSTANCE = new StateManagerFactory();

        public static StateManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
