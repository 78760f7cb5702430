package unnamed;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class ConnectionPoolHolder {

    public final b66 pool;

    public ConnectionPoolHolder(@NotNull b66 delegate) {
        pool = delegate;
    }

    public ConnectionPoolHolder(int maxIdleConnections, long keepAliveDuration, @NotNull TimeUnit timeUnit) {
        this(new b66(sx7.h, maxIdleConnections, keepAliveDuration, timeUnit));
    }

    /**
     * Defaults to 5 idle connections kept alive for 5 minutes.
     */
    public ConnectionPoolHolder() {
        this(5, 5, TimeUnit.MINUTES);
    }

    public final b66 getPool() {
        return pool;
    }
}
