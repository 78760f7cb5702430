/*
 * Sits between free float screens and the data layer. Slot loading, reserving and cancelling go to
 * the repository as suspend calls, while the track methods forward events to the TrackManager, two
 * of them adding a value read from the remote config. Reserve maps to activateSlot and cancel to
 * deactivateSlot, each sending a SlotRequest built from the slot id and its start and end strings.
 */
package unnamed;

import com.evtevex.rider.free_float_impl.data.main.dto.SlotRequest;
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsRequest;
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FreeFloatSlotInteractor implements FreeFloatInteractor {
    public final FreeFloatRepository repo;
    public final RemoteConfig2 remoteConfig;
    public final TrackManager trackManager;

    public FreeFloatSlotInteractor(FreeFloatRepository freeFloatRepository, RemoteConfig2 remoteConfig, TrackManager trackManager) {
        // Each null argument throws at once, naming the parameter, so no interactor is created
        // with a missing collaborator.
        Intrinsics.checkNotNullParameter(freeFloatRepository, "repo");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(trackManager, "trackManager");
        this.repo = freeFloatRepository;
        this.remoteConfig = remoteConfig;
        this.trackManager = trackManager;
    }

    @Override
    public void trackCoordinates(String coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // The coordinates config is turned into text with String.valueOf and sent alongside the
        // coordinates.
        this.trackManager.trackLocationToggle(coordinates, String.valueOf(this.remoteConfig.getCoordinatesConfig()));
    }

    @Override
    public Object cancelSlot(long slotId, String startsAt, String endsAt, Continuation<? super Unit> continuation) {
        Object result = this.repo.deactivateSlot(new SlotRequest(slotId, startsAt, endsAt), continuation);
        // If the repo returns IntrinsicsKt.getCOROUTINE_SUSPENDED(), that value is passed on. Any other result is replaced by
        // Unit.INSTANCE, so the repo's own value never reaches the caller.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public void trackSlotsOpened() {
        this.trackManager.trackSlotsOpened();
    }

    @Override
    public void trackSlotsConfig() {
        // Same pattern as trackCoordinates, but with the slots config and the free float config
        // event.
        this.trackManager.trackFreeFloatConfig(String.valueOf(this.remoteConfig.getSlotsConfig()));
    }

    @Override
    public Object getSlots(SlotsRequest slotsRequest, Continuation<? super SlotsResponse> continuation) {
        // The repository's result, including the suspension marker, is returned unchanged, unlike
        // reserveSlot and cancelSlot.
        return this.repo.loadSlots(slotsRequest, continuation);
    }

    @Override
    public Object reserveSlot(long slotId, String startsAt, String endsAt, Continuation<? super Unit> continuation) {
        Object result = this.repo.activateSlot(new SlotRequest(slotId, startsAt, endsAt), continuation);
        // Same rule as cancelSlot: IntrinsicsKt.getCOROUTINE_SUSPENDED() passes through, and anything else becomes Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public void trackSlotsClosed() {
        // Closing the slots screen is reported under the free float closed event.
        this.trackManager.trackFreeFloatClosed();
    }

    @Override
    public void trackSlotsRefreshed() {
        this.trackManager.trackSlotsRefreshed();
    }
}
