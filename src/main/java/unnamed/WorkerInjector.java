/*
 * Injects a dependency into UpdateActivenessPointsWorker by assigning the given ActivenessApi
 * directly to its repo field.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateActivenessPointsWorker;

public final class WorkerInjector {

    public static void injectDependency(UpdateActivenessPointsWorker worker, ActivenessApi api) {
        worker.repo = api;
    }
}
