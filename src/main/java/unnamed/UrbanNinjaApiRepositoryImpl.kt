/*
 * Implements RiderApi by forwarding each call to a single CourierApi endpoint, running it inside a
 * retry helper inherited from BaseRepository and completing the caller's continuation through
 * suspendBody. Methods whose continuation expects an Either result go through
 * performRetryStrategyWithCheckResponse. getFarewell and updateSettings, whose continuations take
 * a plain value, use performRetry instead. The class keeps no mutable state of its own.
 */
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
import kotlin.coroutines.Continuation

/**
 * authorizationRepository is only handed to BaseRepository and is not kept as a field here;
 * apiService is the endpoint every method calls.
 */
class UrbanNinjaApiRepositoryImpl (
    private val apiService: CourierApi,
    authorizationRepository: FeatureCheck,
) : BaseRepository(authorizationRepository), RiderApi {

    /**
     * Each method takes its continuation explicitly and returns Any?, the value suspendBody
     * produces for that continuation, instead of being declared suspend.
     */
    override fun uploadPushToken(mobileId: String, continuation: Continuation<in Either<Exception, EmptyResult>>): Any? = suspendBody(continuation) {
        performRetryStrategyWithCheckResponse {
            apiService.updateMobileId(mobileId)
        }
    }

    override fun getStatus(continuation: Continuation<in Either<Exception, StatusResponse>>): Any? = suspendBody(continuation) {
        performRetryStrategyWithCheckResponse {
            apiService.getState()
        }
    }

    override fun verifyCode(verifyInfo: VerifyInfo, continuation: Continuation<in Either<Exception, AuthResult>>): Any? = suspendBody(continuation) {
        performRetryStrategyWithCheckResponse {
            apiService.login(verifyInfo)
        }
    }

    /**
     * The continuation takes FarewellWrapperResponse directly rather than an Either, which is why
     * this uses performRetry instead of the response-checking variant.
     */
    override fun getFarewell(continuation: Continuation<in FarewellWrapperResponse>): Any? = suspendBody(continuation) {
        performRetry {
            apiService.getFarewell()
        }
    }

    override fun getHistory(from: String, till: String, continuation: Continuation<in Either<Exception, HistoryResult>>): Any? = suspendBody(continuation) {
        performRetryStrategyWithCheckResponse {
            apiService.getSalary(from, till)
        }
    }

    override fun getDeliveryProviderPhone(continuation: Continuation<in Either<Exception, DeliveryProviderPhone>>): Any? = suspendBody(continuation) {
        performRetryStrategyWithCheckResponse {
            apiService.getPhoneNumber()
        }
    }

    override fun getSchedule(continuation: Continuation<in Either<Exception, ScheduleResult>>): Any? = suspendBody(continuation) {
        performRetryStrategyWithCheckResponse {
            apiService.getSchedule()
        }
    }

    /**
     * The fifteen arguments go to setRiderLocation by position, so their order must match that
     * method's parameters. Swapping two fields that share a type would send the wrong values
     * without a compile error. force and battery are sent as strings via toString(), and the rest
     * are passed as stored in locationModel.
     */
    override fun updateSettings(locationModel: LocationModel, continuation: Continuation<in Unit>): Any? = suspendBody(continuation) {
        performRetry {
            apiService.setRiderLocation(
                locationModel.latitude,
                locationModel.longitude,
                locationModel.accuracy,
                locationModel.provider,
                locationModel.force.toString(),
                locationModel.date,
                locationModel.systemTimestamp,
                locationModel.calculatedDateTime,
                locationModel.battery.toString(),
                locationModel.altitude,
                locationModel.verticalAccuracyMeters,
                locationModel.bearing,
                locationModel.bearingAccuracyDegrees,
                locationModel.speed,
                locationModel.speedAccuracyMetersPerSecond
            )
        }
    }

    /**
     * value is passed unchanged to declineWorkInterval, and the Either carries Unit, so a success
     * result has no payload.
     */
    override fun updateProfile(value: String, continuation: Continuation<in Either<Exception, Unit>>): Any? = suspendBody(continuation) {
        performRetryStrategyWithCheckResponse {
            apiService.declineWorkInterval(value)
        }
    }

    override fun getSelfEmployedNotifications(continuation: Continuation<in Either<Exception, SelfEmployedNotificationsResult>>): Any? = suspendBody(continuation) {
        performRetryStrategyWithCheckResponse {
            apiService.getSelfEmployedNotifications()
        }
    }
}
