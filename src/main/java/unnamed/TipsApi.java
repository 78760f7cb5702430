package unnamed;

import com.evtevex.rider.features.tips_impl.data.dto.AddingCardUrlResponse;
import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse;

/**
 * Suspend-style endpoints; each takes a continuation and returns Object, as suspend functions do
 * on the JVM.
 */
public interface TipsApi {
    @Post("/api/v1/tips/dmr-card")
    Object getDmrCardUrl(SuspendContinuation<? super ApiResult<UnitValue>> continuation);

    @Get("/couriers/tips")
    Object getTips(@QueryParam("from") String from, @QueryParam("to") String to, SuspendContinuation<? super ApiResult<TipsResponse>> continuation);

    @Get("/api/v1/tips/attachment-card-url")
    Object getAttachmentCardUrl(SuspendContinuation<? super ApiResult<AddingCardUrlResponse>> continuation);
}
