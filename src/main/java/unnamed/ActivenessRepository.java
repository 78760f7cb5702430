/*
 * Suspending data source for the activeness reports calendar and for one day's details; each call
 * returns either its response or the coroutine suspension marker.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailsResponse;
import com.evtevex.rider.activeness_impl.data.dto.ActivenessReportsCalendarResponse;

import kotlin.coroutines.Continuation;

public interface ActivenessRepository {

    public Object getActivenessReports(Continuation<? super ActivenessReportsCalendarResponse> continuation);

    public Object getActivenessDayDetails(String date, Continuation<? super ActivenessDayDetailsResponse> continuation);

}
