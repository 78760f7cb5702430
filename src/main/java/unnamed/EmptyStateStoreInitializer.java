package unnamed;

public final class EmptyStateStoreInitializer extends LambdaBase<StateStore> implements Function0<StateStore> {
    public static final EmptyStateStoreInitializer INSTANCE = new EmptyStateStoreInitializer();

    public EmptyStateStoreInitializer() {
        super(0);
    }

    /**
     * Always returns null, so the default local store is absent.
     */
    @Override
    public final StateStore invoke() {
        return null;
    }
}
