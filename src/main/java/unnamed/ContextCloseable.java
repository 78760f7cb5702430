package unnamed;

import java.io.Closeable;

/**
 * Closeable scope over a single fixed context.
 */
public final class ContextCloseable implements Closeable, q01 {

    public final j01 context;

    public ContextCloseable(j01 context) {
        // The context is fixed here. D() returns it for the object's whole lifetime.
        d53.f(context, "context");
        this.context = context;
    }

    @Override // q01
    public j01 D() {
        return context;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // Passes the held context to y63.e, with default values for the other arguments.
        y63.e(D(), null, 1, null);
    }
}
