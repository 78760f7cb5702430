/*
 * Implements the shift contract by delegating to a courier service, several managers and remote
 * configuration, and by storing small values as JSON strings in preferences. Service calls go
 * through suspendBody and switch to Dispatchers.IO before calling the service. Settings and the
 * read-me feature have in-memory copies: fetchSettings fills cachedSettings, which getSettings
 * returns before it falls back to the stored JSON, and fetchReadMeFeature asks remote config only
 * while readMeFeature is null. Photo tokens share one preference key for saving, for reading with
 * an age check and for reading without one. Many methods only forward their arguments to the
 * tracking manager.
 */
package unnamed

import kotlin.coroutines.Continuation
import android.content.Context

import com.evtevex.rider.common.businesslayer.models.ReadMeFeatureModel
import com.evtevex.rider.common.datalayer.objects.CurrentLocation
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedState
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.status.Status
import com.evtevex.rider.shift_impl.domain.PhotoTokenEntity

import java.util.concurrent.TimeUnit

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class ShiftInteractorImpl(
    private val repo: CourierService,
    private val shiftManager: ShiftManager,
    private val timeManager: TimeManager,
    private val locationManager: LocationManager2,
    private val alarmManager: AlarmManager,
    private val selfieManager: SelfieManager,
    private val photoManager: PhotoManager,
    private val trackManager: TrackManager,
    private val appContext: Context,
    private val preferences: Preferences,
    private val offerApi: DocumentsNavigator,
    private val activenessApi: ActivenessApi2,
    private val ordersApi: OrderRepository,
    private val remoteConfig: RemoteConfig2,
    private val newMessagesAmountRelay: IndexedFlowSource
) : ShiftContract {

    /**
     * Accepts JSON keys that the model classes do not declare, so extra fields in stored or
     * decoded data do not make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Only fetchSettings assigns this field. saveSettings writes preferences without touching it,
     * so after one fetch getSettings keeps returning the last fetched value.
     */
    private var cachedSettings: CourierSettingsResponse? = null
    /**
     * Holds the read-me feature after the first lookup, so later calls skip remote config.
     */
    private var readMeFeature: ReadMeFeatureModel? = null

    /**
     * Loads notifications on the IO dispatcher and returns them newest first. The comparator
     * reverses createdAt, so a message created later comes before an earlier one.
     */
    override fun fetchMessages(continuation: Continuation<in List<MessageResponse>>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        val response = repo.getMessages()
        response.notifications.sortedWith(MessageDateComparator())
    } }

    override fun saveShiftInfo(
        workShiftId: String?,
        courierObjectId: String?,
        courierNumericId: String?,
        generalStatus: Status,
        isShiftActive: Boolean?,
        selfEmployedState: SelfEmployedState?
    ) {
        shiftManager.saveShiftInfo(
            workShiftId,
            courierObjectId,
            courierNumericId,
            generalStatus,
            isShiftActive,
            selfEmployedState
        )
    }

    /**
     * Stores the whole list as one JSON array string and replaces any reactions saved earlier
     * under the same key.
     */
    override fun saveReactions(reactions: List<Reaction>) {
        val value = json.encodeToString(ListSerializer(Reaction.serializer()), reactions)
        preferences.putString("courier_reactions", value)
    }

    /**
     * Computes the distance in meters from the start point to the current location with
     * distanceMeters and reports it together with the current shift id.
     */
    override fun saveAddress(startPoint: Address, current: CurrentLocation) {
        val distance = locationManager.distanceMeters(
            startPoint.latitude,
            startPoint.longitude,
            current.latitude,
            current.longitude
        )
        trackManager.trackDistanceToStartingPoint(distance, shiftManager.getCurrentShift().id)
    }

    /**
     * Writes to preferences only. cachedSettings is left unchanged, so a value fetched earlier
     * still takes priority in getSettings.
     */
    override fun saveSettings(settings: CourierSettingsResponse) {
        val value = json.encodeToString(CourierSettingsResponse.serializer(), settings)
        preferences.putString("courier_settings", value)
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        trackManager.trackShiftFlag(shiftManager.getCurrentShift().id, enabled)
    }

    /**
     * Returns the fetched in-memory settings if there are any, otherwise the stored JSON,
     * otherwise default-constructed settings.
     */
    override fun getSettings(): CourierSettingsResponse {
        cachedSettings?.let { return it }

        return try {
            val encoded = preferences.getString("courier_settings", null)
            // A missing preference makes the !! throw, and that lands in the same catch as
            // malformed JSON.
            json.decodeFromString(CourierSettingsResponse.serializer(), encoded!!)
        } catch (e: Exception) {
            Logger.error("StateManager", e.message, e)
            // The fallback is not cached, so the next call reads preferences again.
            CourierSettingsResponse()
        }
    }

    /**
     * Reports mock location apps only when the location manager returns a non-null result and does
     * nothing otherwise.
     */
    override fun clearSettings() {
        val mockApps = locationManager.getMockAppsIfChanged(appContext)
        if (mockApps != null) {
            trackManager.trackMockApps(mockApps)
        }
    }

    /**
     * Stores the result back after the lookup, so the next call returns it without asking remote
     * config again.
     */
    override fun fetchReadMeFeature(continuation: Continuation<in ReadMeFeatureModel>): Any? = suspendBody(continuation) {
        val feature = withContext(Dispatchers.IO) {
            readMeFeature ?: remoteConfig.getReadMeFeature()
        }
        readMeFeature = feature
        return@suspendBody feature
    }

    override fun getVisionFeature() = remoteConfig.getVisionFeature()

    /**
     * Passes the value unchanged to the time manager as server time in milliseconds.
     */
    override fun setLastShiftId(lastShiftId: Long) = timeManager.setServerTimeMillis(lastShiftId)

    /**
     * Sends an empty courier id if preferences yield null, so tracking still runs.
     */
    override fun setVisionShown(isRequired: Boolean) =
        trackManager.trackPhotoRequired(preferences.getString("courier_id", "") ?: "", isRequired)

    override fun clearCache() {
        locationManager.startLocationTracking(false)
        locationManager.setStartTrackingTime(System.currentTimeMillis())
        alarmManager.cancelAlarms(appContext)
    }

    /**
     * Uses the same key that resetTracking removes.
     */
    override fun setVehicleType(vehicleType: VehicleType) {
        val encodedValue = json.encodeToString(VehicleType.serializer(), vehicleType)
        preferences.putString("courier_vehicle_type_for_send", encodedValue)
    }

    override fun showError(route: CourierOrder) = trackManager.trackRouteBuilt(route)

    override fun fetchReactions(continuation: Continuation<in List<Reaction>>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        repo.getReactions()
    } }

    /**
     * Each successful fetch replaces cachedSettings. If the service call throws, the previous
     * cached value stays.
     */
    override fun fetchSettings(continuation: Continuation<in CourierSettingsResponse>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        repo.getCourierSettings().also {
            cachedSettings = it
        }
    } }

    override fun startShift(
        startShiftRequest: StartShiftRequest, continuation: Continuation<in WorkShiftResponse>
    ): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) { repo.startShift(startShiftRequest) } }

    override fun clearSession() = photoManager.deleteRiderDir("selfie")

    /**
     * Removes only the stored vehicle type written by setVehicleType and leaves other preferences
     * as they are.
     */
    override fun resetTracking() {
        preferences.remove("courier_vehicle_type_for_send")
    }

    override fun saveReason(code: Int?, message: String?) = trackManager.trackReason(code, message)

    override fun clearState() = selfieManager.clear()

    override fun fetchStatus(continuation: Continuation<in StatusResponse>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        repo.getStatus()
    } }

    override fun stopTracking() = activenessApi.stop()

    override fun isTrackingEnabled() = remoteConfig.isTrackingEnabled()

    /**
     * Returns 0 when the key has never been written.
     */
    override fun getRetryCount() = preferences.getInt("version_last_offer_was_viewed", 0)

    override fun isOnline() = remoteConfig.isFlagLowerD()

    override fun setOnline(online: Boolean) = locationManager.checkAndStartTracking(online)

    override fun setShiftId(id: Long) = trackManager.setShiftId(id)

    /**
     * Connects the callback-style navigator to this coroutine.
     * suspendCoroutineUninterceptedOrReturn passes the current continuation to
     * offerApi.fetchFileInfo, which either returns a result directly or resumes the continuation
     * later.
     */
    override fun fetchFileInfo(continuation: Continuation<in FileInfoResponse>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn { offerApi.fetchFileInfo(it) }
    } }

    override fun setCourierId(courierId: Long) = trackManager.setCourierId(courierId)

    /**
     * Returns the time manager's current time in milliseconds, which getPhotoToken uses as the
     * present moment for the token age check.
     */
    override fun getCourierIdValue() = timeManager.currentTimeMillis()

    override fun setShiftFlags(isActive: Boolean, workWithOrders: Boolean) =
        trackManager.trackShiftFlags(isActive, workWithOrders)

    override fun reset() = shiftManager.reset(appContext)

    override fun saveVehicle(errorType: String, errorMessage: String?, errorCode: Int?) =
        trackManager.trackShiftLoadError(errorType, errorMessage, errorCode)

    /**
     * Sends the slot id to the service's online-status call on the IO dispatcher and returns Unit.
     */
    override fun fetchSlot(slotId: Int, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        withContext(Dispatchers.IO) {
            repo.setOnlineStatus(slotId)
        }
    }

    override fun markReadMeShown() = ordersApi.clearOrders()

    /**
     * True only when a start time is stored and it is at most three days old. For example, a value
     * stored 72 hours ago counts and one stored 73 hours ago does not. A missing key reads as -1
     * and gives false, and a stored time in the future counts because the difference is negative.
     */
    override fun isVisionShown(): Boolean {
        val previousTime = preferences.getLong("start_time_preferences_reminder", -1L)
        return previousTime != -1L && (System.currentTimeMillis() - previousTime) <= TimeUnit.DAYS.toMillis(3)
    }

    /**
     * Returns the stored token only when the vision toggle is on, the JSON decodes and the token
     * passes the age check. Malformed JSON is treated as no token.
     */
    override fun getPhotoToken(): PhotoTokenEntity? {
        val remoteConfigModel = getVisionFeature()
        if (remoteConfigModel.toggle) {
            val photoTokenData = preferences.getString("courier_photo_selfie_token", null)
            val photoTokenResponse = photoTokenData?.let {
                try {
                    json.decodeFromString<PhotoTokenEntity>(it)
                } catch (e: SerializationException) {
                    null
                }
            }
            // The stored token is only returned while it is younger than the configured lifetime.
            if (photoTokenResponse != null &&
                (getCourierIdValue() - remoteConfigModel.maxSelfieTokenAge) < photoTokenResponse.createdAt
            ) {
                // Example: with current time 10,000 and maxSelfieTokenAge 3,000, a createdAt of
                // 8,000 passes because 7,000 < 8,000, while a createdAt of 7,000 fails the strict
                // comparison.
                return photoTokenResponse
            }
        }
        return null
    }

    /**
     * Decodes the same way as getPhotoToken but skips the age check, so an old token is still
     * returned while the toggle is on.
     */
    override fun getPendingPhotoToken(): PhotoTokenEntity? {
        val remoteConfigModel = getVisionFeature()
        if (remoteConfigModel.toggle) {
            val photoTokenData = preferences.getString("courier_photo_selfie_token", null)
            return photoTokenData?.let {
                try {
                    json.decodeFromString<PhotoTokenEntity>(it)
                } catch (e: SerializationException) {
                    null
                }
            }
        }
        return null
    }

    /**
     * A null argument deletes the stored token instead of writing JSON null, so both getters then
     * return null.
     */
    override fun savePhotoToken(response: PhotoTokenEntity?) {
        if (response == null) {
            preferences.remove("courier_photo_selfie_token")
            return
        }
        val value = json.encodeToString(response)
        preferences.putString("courier_photo_selfie_token", value)
    }

    /**
     * Reads only the current value of the relay's flow and emits that value minus one. first()
     * suspends until the flow yields a value. With 5 new messages, the relay receives 4.
     */
    override fun onShiftStarted(continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        val newMessages = newMessagesAmountRelay.flow.take(1).first()
        newMessagesAmountRelay.emitIndex(newMessages - 1)
    }

    override fun setStartTime(firstOrderTimestamp: Long) =
        trackManager.trackStartTime(shiftManager.getCurrentShift().id, firstOrderTimestamp)

    /**
     * Sends the stored courier id, or an empty string, together with the remote settings-tracking
     * flag, which is read again on every call.
     */
    override fun trackSettingsRequestFinish(
        success: Boolean,
        buildEvent: String,
        useCase: String,
        errorMsg: String?,
        errorCode: Int?
    ) = trackManager.trackSettingsRequest(
        preferences.getString("courier_id", "") ?: "",
        success,
        buildEvent,
        useCase,
        errorMsg,
        errorCode,
        remoteConfig.isSettingsTrackingEnabled()
    )

    /**
     * False when no state is stored, otherwise true only for EMPLOYED. valueOf throws
     * IllegalArgumentException for a stored name that matches no constant, and nothing here
     * catches it.
     */
    fun isSelfEmployed() = preferences.getString("self_employed_state", null)?.let {
        SelfEmployedState.EMPLOYED == SelfEmployedState.valueOf(it)
    } ?: false

    /**
     * True only when the courier is self employed and the new-offer notification flag is unset or
     * false. The flag is not read when isSelfEmployed returns false.
     */
    override fun hasActiveShift() =
        isSelfEmployed() && !preferences.getBoolean("courier_was_notified_new_offer", false)

}
