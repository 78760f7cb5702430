package unnamed;

import java.util.List;
import java.util.ServiceLoader;

public final class ExceptionHandlers {

    /**
     * Handlers are loaded once at class initialisation, through ServiceLoader with this
     * interface's class loader.
     */
    public static final List<ExceptionHandlerService> services = SequenceCollectors.toList(SequenceFactory.fromIterator(ServiceLoader.load(ExceptionHandlerService.class, ExceptionHandlerService.class.getClassLoader()).iterator()));

    public static final void dispatchException(ExecutionContext context, Throwable exception) {
        for (ExceptionHandlerService handler : services) {
            // A failing handler does not stop the others. Its error is combined with the original
            // and sent to the thread's uncaught handler.
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, HandlerExceptions.combine(exception, handlerError));
            }
        }

        Thread thread = Thread.currentThread();

        // Context is attached as a suppressed exception. Any failure there is caught so the
        // original is still reported below.
        try {
            ResultBox.Companion companion = ResultBox.Companion;
            ThrowableExtensions.addSuppressed(exception, new ContextDiagnosticException(context));
            ResultBox.of(UnitResult.INSTANCE);
        } catch (Throwable error) {
            ResultBox.Companion companion = ResultBox.Companion;
            ResultBox.of(Failures.create(error));
        }

        // The original exception always reaches the current thread's uncaught handler, after every
        // service has run.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
