/*
 * Stops one WorkManager work item by id inside a database transaction, either as foreground work
 * or as ordinary work, and logs whether the processor reported it stopped. The transaction always
 * ends in finally and is marked successful only if no exception escaped first.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

public class StopWorkRunnable implements Runnable {
    public static final String TAG = Logger.tagWithPrefix("StopWorkRunnable");
    public final WorkManagerImpl processor;
    public final String workSpecId;
    public final boolean stopInForeground;

    public StopWorkRunnable(WorkManagerImpl processor, String workSpecId, boolean stopInForeground) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = this.processor.getWorkDatabase();
        Processor processor = this.processor.getProcessor();
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();

        try {
            // Whether the work is enqueued is read before any stop, so the RUNNING-to-ENQUEUED
            // reset below applies only to work the processor does not report as enqueued.
            boolean isEnqueued = processor.isEnqueued(this.workSpecId);
            boolean isStopped;
            if (this.stopInForeground) {
                isStopped = this.processor.getProcessor().stopForegroundWork(this.workSpecId);
            } else {
                if (!isEnqueued && workSpecDao.getState(this.workSpecId) == WorkInfo.State.RUNNING) {
                    // Running work that the processor does not report as enqueued is moved back to
                    // ENQUEUED within this same transaction, so its stored state no longer reads
                    // RUNNING after the stop.
                    workSpecDao.setState(WorkInfo.State.ENQUEUED, this.workSpecId);
                }

                isStopped = this.processor.getProcessor().stopWork(this.workSpecId);
            }

            Logger.get().debug(TAG, String.format("StopWorkRunnable for %s; Processor.stopWork = %s", this.workSpecId, isStopped));
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

    }
}
