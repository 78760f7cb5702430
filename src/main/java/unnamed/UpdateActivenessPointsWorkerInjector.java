/*
 * Sets the worker's repo field from outside the worker. The private constructor leaves only the
 * static method to call.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateActivenessPointsWorker;

public final class UpdateActivenessPointsWorkerInjector {
    private UpdateActivenessPointsWorkerInjector() {
    }

    public static void injectActivenessApi(UpdateActivenessPointsWorker worker, ActivenessApi repo) {
        worker.repo = repo;
    }
}
