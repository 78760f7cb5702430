/*
 * Suspending contract for scheduling a job, by id, at a given OffsetDateTime.
 */
package unnamed;

import java.time.OffsetDateTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SchedulerService {

    public abstract Object scheduleAt(String jobId, OffsetDateTime timeUtc, Continuation<? super Unit> continuation);
}
