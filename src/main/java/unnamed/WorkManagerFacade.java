/*
 * Abstract front for WorkManager scheduling: subclasses implement list enqueueing, unique work
 * chains, periodic unique work, work-info queries, cancelling all work and pruning. The two
 * single-request helpers wrap one request in a singleton list and pass it to
 * enqueueUniqueWorkChain or enqueue, so a subclass needs only the list forms.
 */
package unnamed;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import com.google.common.util.concurrent.ListenableFuture;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;

@SuppressLint({"AddedAbstractMethod"})
public abstract class WorkManagerFacade {
    public abstract Operation enqueue(List<? extends WorkRequest> work);

    public abstract Operation enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy, PeriodicJobRequest periodicWork);

    public abstract Operation enqueueUniqueWorkChain(String name, ExistingWorkPolicy existingWorkPolicy, List<OneTimeWorkRequest> work);

    public abstract ListenableFuture<List<WorkInfo>> getWorkInfosForUniqueWork(String uniqueWorkName);

    public abstract LiveData<List<WorkInfo>> getWorkInfosForUniqueWorkLiveData(String uniqueWorkName);

    public abstract Operation cancelAllWork();

    public Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest work) {
        // Collections.singletonList gives an immutable one-element list, so the implementation
        // cannot add to it.
        return enqueueUniqueWorkChain(uniqueWorkName, existingWorkPolicy, Collections.singletonList(work));
    }

    public abstract Operation pruneWork();

    // Delegates to WorkManagerImpl.initialize; getInstance below to WorkManagerImpl.getInstance.
    public static void initialize(Context context, androidx.work.Configuration configuration) {
        WorkManagerImpl.initialize(context, configuration);
    }

    public static WorkManager getInstance(Context context) {
        return WorkManagerImpl.getInstance(context);
    }

    public final Operation enqueueWork(WorkRequest work) {
        return enqueue(Collections.singletonList(work));
    }
}
