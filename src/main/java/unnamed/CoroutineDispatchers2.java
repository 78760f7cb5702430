package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineDispatchers2 {
    public static final CoroutineDispatchers2 interactor = new CoroutineDispatchers2();

    /**
     * These dispatchers are fixed at class load, and the getters return the same instances on
     * every call.
     */
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    public static final CoroutineDispatcher unconfinedDispatcher = Dispatchers.getUnconfined();

    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    /**
     * The names the callers use: background work runs on the IO dispatcher; defaultSpec is where
     * the view models switch to set their screen's states, the main thread.
     */
    public static final CoroutineDispatcher backgroundDispatcher = ioDispatcher;

    public static final CoroutineDispatcher defaultSpec = Dispatchers.getMain();

    public static final CoroutineDispatcher getDefaultDispatcher() {
        return defaultDispatcher;
    }

    public static final CoroutineDispatcher getIoDispatcher() {
        return ioDispatcher;
    }

    public static final CoroutineDispatcher getBackgroundDispatcher() {
        return backgroundDispatcher;
    }

    /**
     * The main dispatcher comes from Dispatchers.Main on each call rather than a field here.
     */
    public static final MainCoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain();
    }
}
