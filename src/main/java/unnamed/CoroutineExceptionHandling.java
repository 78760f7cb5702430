/*
 * Delivers an exception from a coroutine to the CoroutineExceptionHandler in its context or, if
 * there is none, to the global dispatcher in ExceptionHandlers. If the handler itself throws, both
 * failures are merged into one exception and dispatched, so neither is lost.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandling {
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        try {
            // The handler is found by its context key; with none present, control falls through to
            // the global dispatch below.
            CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            // The handler's own failure becomes the cause and the original is attached as
            // suppressed.
            ExceptionHandlers.dispatchException(coroutineContext, combineExceptions(th, th2));
            return;
        }
        // Reached only when the context holds no handler.
        ExceptionHandlers.dispatchException(coroutineContext, th);
    }

    public static final Throwable combineExceptions(Throwable th, Throwable th2) {
        // The same throwable is returned unchanged, so it is never attached to itself as
        // suppressed.
        if (th == th2) {
            return th;
        }
        // The wrapper's cause is the handler failure (th2); the original exception (th) is added
        // as suppressed on the next line.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
        ThrowableExtensions.addSuppressed(runtimeException, th);
        return runtimeException;
    }
}
