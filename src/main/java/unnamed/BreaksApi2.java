/*
 * Three suspendable calls for breaks: fetch info, start one from a request, and finish one. Each
 * takes a Continuation and returns either its result or the coroutine suspension marker, following
 * Kotlin's coroutine calling convention.
 */
package unnamed;

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse;
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest;
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BreaksApi2 {
   Object getBreaksInfo(Continuation<? super BreaksInfoResponse> continuation);

   Object startBreak(BreakStartRequest request, Continuation<? super BreakResponse> continuation);

   Object finishBreak(Continuation<? super Unit> continuation);
}
