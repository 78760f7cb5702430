package unnamed;

public final class CoroutineDispatchers2 {
    public static final CoroutineDispatchers2 interactor = new CoroutineDispatchers2();

    /**
     * These dispatchers are fixed at class load, and the getters return the same instances on
     * every call.
     */
    public static final CoroutineDispatcher defaultDispatcher = DefaultScheduler.INSTANCE;

    public static final CoroutineDispatcher unconfinedDispatcher = Unconfined.INSTANCE;

    public static final CoroutineDispatcher ioDispatcher = DefaultIoScheduler.INSTANCE;

    public static final CoroutineDispatcher getDefaultDispatcher() {
        return defaultDispatcher;
    }

    public static final CoroutineDispatcher getIoDispatcher() {
        return ioDispatcher;
    }

    /**
     * The main dispatcher comes from MainDispatcherLoader rather than a field here.
     */
    public static final MainCoroutineDispatcher getMainDispatcher() {
        return MainDispatcherLoader.dispatcher;
    }
}
