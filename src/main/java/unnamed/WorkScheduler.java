/*
 * Contract for scheduling a WorkRequest under a given UUID for a Context, returning a
 * ListenableFuture for the operation.
 */
package unnamed;

import androidx.work.WorkRequest;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.UUID;

public interface WorkScheduler {
    ListenableFuture<Void> schedule(Context context, UUID id, WorkRequest work);
}
