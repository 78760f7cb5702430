package unnamed;

import com.evtevex.rider.common.datalayer.objects.Reaction;
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest;
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse;
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse;
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse;
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse;

import java.util.List;

/**
 * Each call suspends through its continuation and hands back its result wrapped in en6.
 */
public interface CourierApi3 {

    /**
     * Unlike the other paths, this one starts with a slash.
     */
    @sh2("/api/v1/couriers/state")
    Object getCourierState(pz0<? super en6<StatusResponse>> continuation);

    @sh2("couriers/reactions")
    Object getReactions(pz0<? super en6<List<Reaction>>> continuation);

    @sh2("couriers/settings")
    Object getSettings(pz0<? super en6<CourierSettingsResponse>> continuation);

    /**
     * Shares its path and annotation with getWorkShift; only this one sends a request body.
     */
    @l25("api/v1/work-shifts")
    Object startWorkShift(@i60 StartShiftRequest startShiftRequest, pz0<? super en6<WorkShiftResponse>> continuation);

    @l25("api/v1/work-shifts")
    Object getWorkShift(pz0<? super en6<WorkShiftResponse>> continuation);

    /**
     * The messageId argument fills the {messageId} placeholder in the path.
     */
    @l25("couriers/notifications/{messageId}/read")
    Object markNotificationRead(@m45("messageId") int messageId, pz0<? super en6<rk8>> continuation);

    @sh2("couriers/notifications/new")
    Object getNewNotifications(pz0<? super en6<MessagesResponse>> continuation);
}
