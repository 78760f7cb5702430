package unnamed;

import androidx.work.Operation;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import java.util.ArrayList;
import java.util.List;

/**
 * Enqueues a WorkContinuationChain: WorkManager's own continuation of the same name, policy, work
 * and parents, run by its EnqueueRunnable; the chain is marked enqueued once it has run.
 */
public final class EnqueueTask implements Runnable {
    public final WorkContinuationChain chain;
    public final EnqueueRunnable runnable;

    public EnqueueTask(WorkContinuationChain chain) {
        this.chain = chain;
        this.runnable = new EnqueueRunnable(toContinuation(chain));
    }

    public static WorkContinuationImpl toContinuation(WorkContinuationChain chain) {
        List<WorkContinuationImpl> parents = null;
        if (chain.getParents() != null) {
            parents = new ArrayList<>();
            for (WorkContinuationChain parent : chain.getParents()) {
                parents.add(toContinuation(parent));
            }
        }
        return new WorkContinuationImpl(chain.getWorkManager(), chain.getName(), chain.getExistingWorkPolicy(), chain.getWork(), parents);
    }

    public Operation getOperation() {
        return runnable.getOperation();
    }

    @Override
    public void run() {
        runnable.run();
        chain.markEnqueued();
    }
}
