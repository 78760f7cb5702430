package unnamed;

public final class StateFactory {
    /**
     * Returns a new DefaultState2 on every call; nothing is cached.
     */
    public final CoroutineDispatchers createState() {
        return new DefaultState2();
    }
}
