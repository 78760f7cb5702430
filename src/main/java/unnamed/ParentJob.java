package unnamed;

import kotlinx.coroutines.Job;

/**
 * Adds a parent Job and a failure hook to Scope.
 */
public interface ParentJob extends Scope {

    Job getParent();

    boolean handleFailure(Throwable throwable);
}
