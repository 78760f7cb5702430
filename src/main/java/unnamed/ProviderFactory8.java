package unnamed;

public final class ProviderFactory8 {
    /**
     * Returns a new DefaultCoroutineDispatchers instance on every call.
     */
    public final CoroutineDispatchers create() {
        return new DefaultCoroutineDispatchers();
    }
}
