package unnamed;

import com.evtevex.rider.free_float_impl.data.main.dto.SlotRequest;
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsRequest;
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsResponse;

/**
 * Slot operations go to repo. Tracking goes to trackManager, with remote config values sent as
 * String.valueOf text.
 */
public final class FreeFloatSlotInteractor implements ae2 {
    public final FreeFloatRepository repo;
    public final RemoteConfig2 remoteConfig;
    public final TrackManager trackManager;

    public FreeFloatSlotInteractor(FreeFloatRepository freeFloatRepository, RemoteConfig2 remoteConfig, TrackManager trackManager) {
        d53.f(freeFloatRepository, "repo");
        d53.f(remoteConfig, "remoteConfig");
        d53.f(trackManager, "trackManager");
        this.repo = freeFloatRepository;
        this.remoteConfig = remoteConfig;
        this.trackManager = trackManager;
    }

    @Override
    public void trackCoordinates(String coordinates) {
        d53.f(coordinates, "coordinates");
        this.trackManager.trackFreeFloatCoordinates(coordinates, String.valueOf(this.remoteConfig.getCoordinatesConfig()));
    }

    @Override
    public Object cancelSlot(long slotId, String startsAt, String endsAt, pz0<? super rk8> continuation) {
        Object result = this.repo.cancelSlot(new SlotRequest(slotId, startsAt, endsAt), continuation);
        // If the repo returns f53.c(), that value is passed on. Any other result is replaced by
        // rk8.a, so the repo's own value never reaches the caller.
        return result == f53.c() ? result : rk8.a;
    }

    @Override
    public void trackSlotsOpened() {
        this.trackManager.trackFreeFloatOpened();
    }

    @Override
    public void trackSlotsConfig() {
        this.trackManager.trackFreeFloatConfig(String.valueOf(this.remoteConfig.getSlotsConfig()));
    }

    @Override
    public Object getSlots(SlotsRequest slotsRequest, pz0<? super SlotsResponse> continuation) {
        // Returned as is, unlike reserve and cancel, so the repo's response reaches the caller.
        return this.repo.getSlots(slotsRequest, continuation);
    }

    @Override
    public Object reserveSlot(long slotId, String startsAt, String endsAt, pz0<? super rk8> continuation) {
        Object result = this.repo.reserveSlot(new SlotRequest(slotId, startsAt, endsAt), continuation);
        // Same rule as cancelSlot: f53.c() passes through, and anything else becomes rk8.a.
        return result == f53.c() ? result : rk8.a;
    }

    @Override
    public void trackSlotsClosed() {
        this.trackManager.trackFreeFloatClosed();
    }

    @Override
    public void trackSlotsRefreshed() {
        this.trackManager.trackFreeFloatRefreshed();
    }
}
