package unnamed;

public final class ProviderFactory8 {
    /**
     * Returns the app's one set of dispatchers (the CoroutineDispatchers object).
     */
    public final CoroutineDispatchers create() {
        return CoroutineDispatchers.INSTANCE;
    }
}
