/*
 * Disposable handle that exposes a parent Job and a failure-handling hook.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface ParentJob extends DisposableHandle {

    Job getParent();

    boolean handleFailure(Throwable throwable);
}
