package unnamed;

public final class StateFactory {
    /**
     * Returns the app's one set of dispatchers (the CoroutineDispatchers object).
     */
    public final CoroutineDispatchers createState() {
        return CoroutineDispatchers.INSTANCE;
    }
}
