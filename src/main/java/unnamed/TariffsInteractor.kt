package unnamed

import com.evtevex.rider.tariffs_impl.data.dto.TariffDescriptionResponse
import retrofit2.HttpException

/**
 * The courier's tariff description (TariffApi's tariff-description); a failed answer throws.
 */
class TariffsInteractor(private val api: TariffApi) {

    suspend fun fetchTariff(): TariffDescriptionResponse {
        val response = api.getTariffDescription()
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        return body.tariffDescription
    }
}
