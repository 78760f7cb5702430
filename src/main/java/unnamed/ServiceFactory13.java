package unnamed;

public final class ServiceFactory13 implements Provider2<CoroutineDispatchers> {
    public final StateFactory module;

    public ServiceFactory13(StateFactory module) {
        this.module = module;
    }

    public static ServiceFactory13 create(StateFactory module) {
        return new ServiceFactory13(module);
    }

    /**
     * Delegates to module.createState() on every call. Nothing is cached here.
     */
    public static CoroutineDispatchers createService(StateFactory module) {
        return Preconditions5.checkNotNullFromProvides(module.createState());
    }

    @Override
    public CoroutineDispatchers get() {
        return createService(module);
    }
}
