/*
 * Extends the coroutines Job interface with a getter that returns a java.util.concurrent
 * CancellationException.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends Job {
    CancellationException getCancellationException();
}
