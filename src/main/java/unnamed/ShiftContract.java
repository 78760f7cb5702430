/*
 * Declares the shift state store and shift requests that a courier flow works against. It has flag
 * and value getters, setters that save or clear state, and request methods. The request methods
 * take a Continuation and return Object, the Kotlin calling form for suspend functions, in which
 * the return value is either the result or the coroutine suspension marker. DefaultImpls supplies
 * default-argument entry points for the two methods that have defaults.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.models.ReadMeFeatureModel;
import com.evtevex.rider.common.businesslayer.models.VisionFeatureModel;
import com.evtevex.rider.common.datalayer.objects.CurrentLocation;
import com.evtevex.rider.common.datalayer.objects.Reaction;
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest;
import com.evtevex.rider.common.datalayer.objects.VehicleType;
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse;
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse;
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedState;
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse;
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse;
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;
import com.evtevex.rider.commonModels.order.entity.Address;
import com.evtevex.rider.commonModels.status.Status;
import com.evtevex.rider.shift_impl.domain.PhotoTokenEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShiftContract {

    boolean isOnline();
    boolean hasActiveShift();

    boolean isTrackingEnabled();

    CourierSettingsResponse getSettings();

    VisionFeatureModel getVisionFeature();

    int getRetryCount();

    long getCourierIdValue();

    PhotoTokenEntity getPhotoToken();

    PhotoTokenEntity getPendingPhotoToken();

    boolean isVisionShown();

    //Setters

    void setOnline(boolean online);

    void setTrackingEnabled(boolean trackingEnabled);

    void setVisionShown(boolean visionShown);

    void setShiftId(long shiftId);

    void markReadMeShown();

    void setLastShiftId(long lastShiftId);

    void saveAddress(Address address, CurrentLocation currentLocation);

    void saveReason(Integer reason, String vehicleName);

    void setShiftFlags(boolean shiftIsNight, boolean shiftIsNightAutoSet);

    void setStartTime(long start);

    void saveVehicle(String type, String name, Integer id);

    void setVehicleType(VehicleType vehicleType);

    void saveShiftInfo(
            String address,
            String reason,
            String vehicle,
            Status status,
            Boolean isNight,
            SelfEmployedState selfEmployedState
    );

    void resetTracking();

    void stopTracking();

    void setCourierId(long courierId);

    void saveSettings(CourierSettingsResponse data);

    void clearSettings();

    void trackSettingsRequestFinish(
            boolean success,
            String status,
            String message,
            String errorFlow,
            Integer timeout
    );

    void clearCache();

    void savePhotoToken(PhotoTokenEntity photoTokenEntity);

    void clearSession();

    void reset();

    void clearState();

    void saveReactions(List<Reaction> list);

    // Requests

    Object startShift(StartShiftRequest request, Continuation<? super WorkShiftResponse> continuation);

    Object fetchReadMeFeature(Continuation<? super ReadMeFeatureModel> continuation);

    Object fetchReactions(Continuation<? super List<Reaction>> continuation);

    Object fetchSettings(Continuation<? super CourierSettingsResponse> continuation);

    Object fetchMessages(Continuation<? super List<MessageResponse>> continuation);

    Object fetchStatus(Continuation<? super StatusResponse> continuation);

    Object fetchFileInfo(Continuation<? super FileInfoResponse> continuation);

    /**
     * Completes with Unit, so callers learn only that it finished or failed.
     */
    Object onShiftStarted(Continuation<? super Unit> continuation);

    Object fetchSlot(int id, Continuation<? super Unit> continuation);

    void showError(CourierOrder error);

    /**
     * Calls with default arguments; the mask bits mark the arguments to replace by their defaults.
     */
    final class DefaultImpls {
        /**
         * Each mask bit stands for one parameter by position, counted from zero after $this. Bit 4
         * (0x10) is isNight and bit 5 (0x20) is selfEmployedState. Bits 0 to 3 are ignored, so
         * address, reason, vehicle and status always pass through. With mask 0x30 the call becomes
         * saveShiftInfo(address, reason, vehicle, status, null, null).
         */
        public static void saveShiftInfo$default(
                ShiftContract $this,
                String address, String reason, String vehicle,
                Status status, Boolean isNight,
                SelfEmployedState selfEmployedState,
                int mask, Object superCall
        ) {
            // A non-null superCall is refused with UnsupportedOperationException before $this is
            // touched.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveShiftInfo");
            }
            $this.saveShiftInfo(address, reason, vehicle, status,
                    (mask & 0x10) != 0 ? null : isNight,
                    (mask & 0x20) != 0 ? null : selfEmployedState);
        }

        public static void trackSettingsRequestFinish$default(
                ShiftContract $this,
                boolean success, String status, String message,
                String errorFlow, Integer timeout,
                int mask, Object superCall
        ) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackSettingsRequestFinish");
            }
            // Bit 2 (value 4) swaps message for its default literal, bit 3 (8) swaps errorFlow for
            // null and bit 4 (0x10) swaps timeout for null. success and status always pass
            // through. With mask 0x18 the call becomes trackSettingsRequestFinish(success, status,
            // message, null, null).
            $this.trackSettingsRequestFinish(success, status,
                    (mask & 4) != 0 ? "" : message,
                    (mask & 8) != 0 ? null : errorFlow,
                    (mask & 0x10) != 0 ? null : timeout);
        }
    }
}
