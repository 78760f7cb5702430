package unnamed;

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse;
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest;
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse;

/**
 * Only startBreak sends a request body. stopBreak and fetchBreaksInfo take just the continuation.
 */
public interface BreaksApi {

    @l25("/api/v1/couriers/breaks/start")
    Object startBreak(
        @i60 BreakStartRequest request,
        pz0<? super en6<BreakResponse>> continuation
    );

    @l25("/api/v1/couriers/breaks/stop")
    Object stopBreak(pz0<? super en6<rk8>> continuation);

    @sh2("/api/v1/couriers/breaks/info")
    Object fetchBreaksInfo(pz0<? super en6<BreaksInfoResponse>> continuation);
}
