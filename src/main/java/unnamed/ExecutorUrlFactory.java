/*
 * A SourceProvider.Builder that decorates another builder. Each create call builds the delegate's
 * provider and wraps it in an ExecutorSource, together with the shared source factory and
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorUrlFactory implements SourceProvider.Builder {

    public final SourceProvider.Builder delegate;
    public final RoomDatabaseWrapper.SourceFactory sourceFactory;
    public final Executor executor;

    public ExecutorUrlFactory(final SourceProvider.Builder delegate,
                              final RoomDatabaseWrapper.SourceFactory sourceFactory, final Executor executor) {
        this.delegate = delegate;
        this.sourceFactory = sourceFactory;
        this.executor = executor;
    }

    @Override
    public SourceProvider create(final SourceProvider.Request request) {
        // A new ExecutorSource is built for every request; nothing is cached.
        return new ExecutorSource(delegate.create(request), sourceFactory, executor);
    }

}
