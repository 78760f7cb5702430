package unnamed

import com.evtevex.rider.common.datalayer.objects.ConfirmationData
import com.evtevex.rider.common.datalayer.objects.ConfirmationRequestData
import com.evtevex.rider.confirmationImpl.data.dto.ConfirmationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Sends an order's confirmation code for one purpose (client, vendor, return). */
interface ConfirmationRepository {
    suspend fun confirm(orderId: String, confirmationCode: String, token: String): ConfirmationResponse
}

/** The confirmation's HTTP call. */
interface ConfirmationApi {
    @POST("api/v1/couriers/orders/{orderId}/confirmation")
    suspend fun confirm(@Path("orderId") orderId: String, @Body request: ConfirmationRequestData): Response<ConfirmationResponse>
}

class ConfirmationRepositoryImpl(
    private val api: ConfirmationApi,
    authRepo: FeatureCheck
) : BaseRepository(authRepo), ConfirmationRepository {

    /** The purpose goes as the request's confirmationPurpose, the code as its data's value. */
    override suspend fun confirm(orderId: String, confirmationCode: String, token: String): ConfirmationResponse =
        callApi { api.confirm(orderId, ConfirmationRequestData(token, ConfirmationData(confirmationCode))) }
}
