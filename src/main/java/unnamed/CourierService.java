/*
 * Declares courier calls in suspend-function form: each method takes a Continuation that receives
 * the typed result and returns Object, either that result or a marker that the call suspended.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.Reaction;
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest;
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse;
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse;
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse;
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CourierService {

    Object getReactions(Continuation<? super List<Reaction>> c);

    Object getCourierSettings(Continuation<? super CourierSettingsResponse> c);

    Object startShift(StartShiftRequest request, Continuation<? super WorkShiftResponse> c);

    Object getStatus(Continuation<? super StatusResponse> c);

    /**
     * Completes with Unit, so callers learn only of success or failure.
     */
    Object setOnlineStatus(int id, Continuation<? super Unit> c);

    Object getMessages(Continuation<? super MessagesResponse> c);
}
