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
 * Each call is wrapped by a BaseRepository helper. authorizationRepository is only handed to the
 * base class and is not kept here.
 */
class UrbanNinjaApiRepositoryImpl (
    private val apiService: CourierApi,
    authorizationRepository: FeatureCheck,
) : BaseRepository(authorizationRepository), RiderApi {

    override suspend fun deleteSession(mobileId: String): Either<Exception, EmptyResult> {
        return performRetryStrategyWithCheckResponse {
            apiService.updateMobileId(mobileId)
        }
    }

    override suspend fun getStatus(): Either<Exception, StatusResponse> {
        return performRetryStrategyWithCheckResponse {
            apiService.getState()
        }
    }

    override suspend fun verifyCode(verifyInfo: VerifyInfo): Either<Exception, AuthResult> {
        return performRetryStrategyWithCheckResponse {
            apiService.login(verifyInfo)
        }
    }

    /**
     * Unlike most methods here, this returns the response itself rather than an Either, and it
     * uses performRetry instead of the response-checking wrapper.
     */
    override suspend fun getFarewell(): FarewellWrapperResponse {
        return performRetry {
            apiService.getFarewell()
        }
    }

    /**
     * from and till go to getSalary unchanged, with no format or range check here.
     */
    override suspend fun getHistory(from: String, till: String): Either<Exception, HistoryResult> {
        return performRetryStrategyWithCheckResponse {
            apiService.getSalary(from, till)
        }
    }

    override suspend fun getDeliveryProviderPhone(): Either<Exception, DeliveryProviderPhone> {
        return performRetryStrategyWithCheckResponse {
            apiService.getPhoneNumber()
        }
    }

    override suspend fun getSchedule(): Either<Exception, ScheduleResult> {
        return performRetryStrategyWithCheckResponse {
            apiService.getSchedule()
        }
    }

    /**
     * The result of performRetry is discarded, so the caller never learns whether the location was
     * sent.
     */
    override suspend fun updateSettings(locationModel: LocationModel) {
        performRetry {
            // Arguments are positional, so their order must match setRiderLocation's parameters.
            // force and battery are sent as their toString() text.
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

    override suspend fun updateProfile(value: String): Either<Exception, Unit> {
        return performRetryStrategyWithCheckResponse {
            apiService.declineWorkInterval(value)
        }
    }

    override suspend fun getSelfEmployedNotifications(): Either<Exception, SelfEmployedNotificationsResult> {
        return performRetryStrategyWithCheckResponse {
            apiService.getSelfEmployedNotifications()
        }
    }
}
