/*
 * Runnable that, when run, asks the WorkManager processor to start the work spec with the given ID
 * and runtime extras. The three fields are public and not final, so the values they hold at run
 * time are the ones used.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

public class StartWorkRunnable implements Runnable {
    public WorkManagerImpl workManagerImpl;
    public String workSpecId;
    public WorkerParameters.RuntimeExtras runtimeExtras;
    public StartWorkRunnable(
            WorkManagerImpl workManagerImpl,
            String workSpecId,
            WorkerParameters.RuntimeExtras runtimeExtras) {
        this.workManagerImpl = workManagerImpl;
        this.workSpecId = workSpecId;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        workManagerImpl.getProcessor().startWork(workSpecId, runtimeExtras);
    }
}
