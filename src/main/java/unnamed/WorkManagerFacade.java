package unnamed;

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

    // A single request is sent as a one-element chain under the same unique name and policy.
    public Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest work) {
        return enqueueUniqueWorkChain(uniqueWorkName, existingWorkPolicy, Collections.singletonList(work));
    }

    public abstract Operation pruneWork();

    // Delegates to WorkManagerImpl.j; getInstance below delegates to WorkManagerImpl.r.
    public static void initialize(Context context, androidx.work.Configuration configuration) {
        WorkManagerImpl.j(context, configuration);
    }

    public static WorkManagerFacade getInstance(Context context) {
        return WorkManagerImpl.r(context);
    }

    public final Operation enqueueWork(WorkRequest work) {
        return enqueue(Collections.singletonList(work));
    }
}
