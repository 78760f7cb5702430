package unnamed;

import android.content.Context;

import java.util.UUID;

public interface WorkScheduler {
    SchedulerFuture<Void> schedule(Context context, UUID id, WorkRequest work);
}
