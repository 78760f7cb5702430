package unnamed;

import com.evtevex.rider.common.datalayer.objects.Reaction;
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest;
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse;
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse;
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse;
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse;

import java.util.List;

/**
 * Every method returns Object. The typed result is given only by the type argument of the pz0
 * parameter.
 */
public interface CourierService {

    Object getReactions(pz0<? super List<Reaction>> c);

    Object getCourierSettings(pz0<? super CourierSettingsResponse> c);

    Object startShift(StartShiftRequest request, pz0<? super WorkShiftResponse> c);

    Object getStatus(pz0<? super StatusResponse> c);

    Object setOnlineStatus(int id, pz0<? super rk8> c);

    Object getMessages(pz0<? super MessagesResponse> c);
}
