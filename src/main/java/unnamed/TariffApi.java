/*
 * Retrofit interface with a single suspend GET call for the tariff description that returns the
 * full HTTP Response.
 */
package unnamed;

import com.evtevex.rider.tariffs_impl.data.dto.TariffResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface TariffApi {

    @GET("/api/v1/couriers/tariff-description")
    Object getTariffDescription(Continuation<? super Response<TariffResponse>> continuation);

}
