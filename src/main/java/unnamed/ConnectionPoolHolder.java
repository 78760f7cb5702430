/*
 * Wraps an OkHttp RealConnectionPool, either supplied directly or built on the shared TaskRunner
 * from an idle-connection limit and a keep-alive time.
 */
package unnamed;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class ConnectionPoolHolder {

    public final RealConnectionPool pool;

    public ConnectionPoolHolder(@NotNull RealConnectionPool delegate) {
        pool = delegate;
    }

    public ConnectionPoolHolder(int maxIdleConnections, long keepAliveDuration, @NotNull TimeUnit timeUnit) {
        this(new RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit));
    }

    public ConnectionPoolHolder() {
        // Default of at most 5 idle connections, each kept alive for 5 minutes.
        this(5, 5, TimeUnit.MINUTES);
    }

    public final RealConnectionPool getPool() {
        return pool;
    }
}
