/*
 * Routes an uncaught coroutine exception to every CoroutineExceptionHandler found through
 * ServiceLoader, then to the current thread's uncaught-exception handler. The handler list is
 * loaded once, when the class initializes.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public final class ExceptionHandlers {

    public static final List<CoroutineExceptionHandler> services = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    public static final void dispatchException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : services) {
            try {
                // A handler that throws does not stop the loop. Its error is combined with the
                // original exception and reported to the thread's uncaught handler, and the next
                // handler still runs.
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, CoroutineExceptionHandlerKt.handlerException(exception, handlerError));
            }
        }

        Thread thread = Thread.currentThread();

        try {
            ResultBox.Companion companion = ResultBox.Companion;
            // Attaches the coroutine context to the exception as a suppressed diagnostic. Any
            // failure in doing so is caught and does not prevent the final report below.
            ThrowableExtensions.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
            ResultBox.of(Unit.INSTANCE);
        } catch (Throwable error) {
            ResultBox.Companion companion = ResultBox.Companion;
            ResultBox.of(ResultKt.createFailure(error));
        }

        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
