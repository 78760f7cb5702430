package unnamed;

import java.util.concurrent.Executor;

/**
 * Offers an executor and a scope alongside a direct execute call.
 */
public interface TaskRunner {
    Executor getExecutor();

    k47 getScope();

    void execute(Runnable r);
}
