package unnamed;

/**
 * The module giving the coroutine dispatchers (ProvidedValueFactory2): the app's one set.
 */
public final class DispatchersModule {
    public final CoroutineDispatchers provideDispatchers() {
        return CoroutineDispatchers.INSTANCE;
    }
}
