package unnamed;

import java.time.OffsetDateTime;

public interface SchedulerService {

    /**
     * Takes an OffsetDateTime, so the offset travels with the time.
     */
    public abstract Object scheduleAt(String jobId, OffsetDateTime timeUtc, pz0<? super rk8> continuation);
}
