/*
 * Sets three fields of the loyalty worker from outside it, one static method per field. The class
 * cannot be instantiated.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker;

public final class UpdateLoyaltyInfoWorkerInjector {
    private UpdateLoyaltyInfoWorkerInjector() {
    }

    public static void injectActivenessApi(UpdateLoyaltyInfoWorker worker, ActivenessApi repo) {
        worker.repo = repo;
    }

    public static void injectPreferences(UpdateLoyaltyInfoWorker worker, Preferences preferences) {
        worker.preferences = preferences;
    }

    /**
     * The ScreenCoordinator is stored in the worker's field named mapper.
     */
    public static void injectScreenCoordinator(UpdateLoyaltyInfoWorker worker, ScreenCoordinator mapper) {
        worker.mapper = mapper;
    }
}
