package unnamed

import com.evtevex.rider.common.datalayer.objects.AuthResult
import com.evtevex.rider.common.datalayer.objects.DeliveryProviderPhone
import com.evtevex.rider.common.datalayer.objects.EmptyResult
import com.evtevex.rider.common.datalayer.objects.VerifyInfo
import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse
import com.evtevex.rider.common.datalayer.objects.response.HistoryResult
import com.evtevex.rider.common.datalayer.objects.response.ScheduleResult
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse

/**
 * Each call is a Kotlin suspend function (seen from Java: a Continuation last, returning Object).
 * Most calls report failure as the left side of Either instead of throwing.
 * getFarewell and updateSettings return plain values.
 */
interface RiderApi {
    suspend fun getSelfEmployedNotifications(): Either<Exception, SelfEmployedNotificationsResult>

    suspend fun getFarewell(): FarewellWrapperResponse

    suspend fun updateProfile(name: String): Either<Exception, Unit>

    suspend fun updateSettings(settings: LocationModel)

    suspend fun getSchedule(): Either<Exception, ScheduleResult>

    suspend fun getStatus(): Either<Exception, StatusResponse>

    /**
     * The session token is passed in explicitly rather than read here.
     */
    suspend fun deleteSession(token: String): Either<Exception, EmptyResult>

    suspend fun getHistory(deliveryType: String, id: String): Either<Exception, HistoryResult>

    suspend fun verifyCode(verifyInfo: VerifyInfo): Either<Exception, AuthResult>

    suspend fun getDeliveryProviderPhone(): Either<Exception, DeliveryProviderPhone>
}
