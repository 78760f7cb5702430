package unnamed;

import com.evtevex.rider.tariffs_impl.data.dto.TariffResponse;

import kotlin.coroutines.Continuation;

public interface TariffApi {

    /**
     * This is a suspend function. The response arrives wrapped in ApiResult through the
     * continuation.
     */
    @sh2("/api/v1/couriers/tariff-description")
    Object getTariffDescription(Continuation<? super ApiResult<TariffResponse>> continuation);

}
