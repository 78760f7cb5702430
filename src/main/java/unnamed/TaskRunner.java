/*
 * Declares an Executor, a coroutine dispatcher and direct Runnable execution.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

public interface TaskRunner {
    Executor getExecutor();

    CoroutineDispatcher getScope();

    void execute(Runnable r);
}
