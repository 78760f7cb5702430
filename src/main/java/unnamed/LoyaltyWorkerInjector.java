/*
 * Static field injectors for UpdateLoyaltyInfoWorker. Each writes one dependency straight into a
 * worker field: ActivenessApi to repo, Preferences to preferences and the entry point converter to
 * mapper. All three should run before the worker uses these fields.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse;
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity;
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker;

public final class LoyaltyWorkerInjector {
  public static void injectApi(UpdateLoyaltyInfoWorker instance, ActivenessApi api) {
    instance.repo = api;
  }

  public static void injectConfig(UpdateLoyaltyInfoWorker instance, Preferences config) {
    instance.preferences = config;
  }

  public static void injectEntryPoints(UpdateLoyaltyInfoWorker instance,
      Converter<EntryPointResponse, EntryPointEntity> entryPoints) {
    instance.mapper = entryPoints;
  }
}
