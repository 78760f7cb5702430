package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Closeable scope over a single fixed context.
 */
public final class ContextCloseable implements Closeable, CoroutineScope {

    public final CoroutineContext context;

    public ContextCloseable(CoroutineContext context) {
        // The context is fixed here. getCoroutineContext() returns it for the object's whole lifetime.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // Cancels the held context, with no cause.
        JobKt.cancel(getCoroutineContext(), null);
    }
}
