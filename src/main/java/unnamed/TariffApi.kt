package unnamed

import com.evtevex.rider.tariffs_impl.data.dto.TariffResponse
import retrofit2.Response
import retrofit2.http.GET

interface TariffApi {
    /**
     * Suspend function: the tariff arrives in the response's body.
     */
    @GET("/api/v1/couriers/tariff-description")
    suspend fun getTariffDescription(): Response<TariffResponse>
}
