/*
 * Holds the courier's session state, combining values persisted in preferences with a status
 * StateFlow that observers collect. Status is fetched by loadAndEmitStatus on a background
 * dispatcher and passes through onStatusReceived, which updates shift info, server time and
 * location tracking before emitting through a main-dispatcher scope. Errors, forced states and
 * setStatus values go through the same flow. Settings, vehicle type and sent penalty ids are
 * stored as JSON or comma-joined strings, with in-memory caches for settings and ids. Three
 * independent paths write device identifiers under one ad_id key, so the last writer wins.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaDrm
import android.os.BatteryManager
import android.os.Build
import android.util.Base64
import android.util.Log
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.commonModels.status.Status
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class StateManager(
    private val mContext: Context,
    private val mPreferences: Preferences,
    private val apiRepository: RiderApi,
    private val errorHandler: ErrorHandler,
    private val cryptoManager: CryptoManager
) : BaseManager() {

    /**
     * Every status emission is launched here, so flow updates run on the main dispatcher even when
     * they start from background work.
     */
    private val scope = CoroutineScope(CoroutineDispatchers2.getMainDispatcher())
    /**
     * Ignoring unknown keys lets stored or received JSON carry extra fields without failing to
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * 30 minutes, which is 1800 seconds, is the clock-skew limit checked in onStatusReceived.
     */
    private val statusThresholdSeconds = TimeUnit.MINUTES.toSeconds(30)
    /**
     * Stays null until the first status, error or setStatus emission.
     */
    private val mutableStatusFlow = MutableStateFlow<StatusResponseException?>(null)
    private lateinit var mCourierSettings: CourierSettingsResponse
    val courierSettings: CourierSettingsResponse
        get() {
            // The field is set only by saveCourierSettings. Until then, each read decodes the
            // stored string again.
            if (::mCourierSettings.isInitialized) return mCourierSettings
            return try {
                // A missing stored value makes the !! throw. Like a decode failure, it is caught
                // below, and a default-constructed settings object is returned.
                json.decodeFromString(
                    CourierSettingsResponse.serializer(),
                    mPreferences.getString("courier_settings", null)!!
                )
            } catch (ex: Exception) {
                Logger.error("StateManager", ex.message, ex)
                CourierSettingsResponse()
            }
        }

    /**
     * This is resolved eagerly at construction, so the context must already provide
     * ScreenComponent when this manager is created.
     */
    private val locationTracker: RemoteConfig2 = mContext.getDependencyFromContext(ScreenComponent::class).screenFlow

    val statusFlow: StateFlow<StatusResponseException?> get() = mutableStatusFlow
    var status: Status = Status.INACTIVE
        private set
    val batteryLevel: Int
        get() {
            // Returns -1 when the battery service is unavailable. Otherwise it returns the
            // capacity property as reported.
            val bm = mContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager? ?: return -1
            return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }

    val vehicleType: VehicleType?
        get() {
            val serialized = mPreferences.getString("courier_vehicle_type", "") ?: return null
            // Both a missing value and a blank value mean that no vehicle type has been saved.
            return if (serialized.isBlank()) null else json.decodeFromString(VehicleType.serializer(), serialized)
        }

    val acquiringProvider: String?
        get() = mPreferences.getString("acquiring_provider", "")

    var isZeroCheck: Boolean
        set(value) {
            mPreferences.putBoolean("zero_check", value)
        }
        get() = mPreferences.getBoolean("zero_check", false)

    @Suppress("REDUNDANT_GETTER")
    var isOneCheck: Boolean
        get() {
            return mPreferences.getBoolean("one_check", false)
        }
        set(value) {
            mPreferences.putBoolean("one_check", value)
        }

    var isTwoCheck: Boolean
        set(value) {
            mPreferences.putBoolean("two_check", value)
        }
        get() = mPreferences.getBoolean("two_check", false)

    // Loaded lazily from preferences on first access
    private var cachedSentPenaltyIds: List<String>? = null
    val sentPenaltyIds: List<String>
        get() {
            if (cachedSentPenaltyIds == null) {
                // saveSentPenaltyIds joins with ", ", so the trim undoes the space. For example,
                // "a, b" splits into "a" and " b", which become "a" and "b". A stored "" splits to
                // a single empty item, which the filter drops.
                cachedSentPenaltyIds = mPreferences.getString("appeal_sent_penalty_ids", "")
                    ?.split(',')
                    ?.map { id -> id.trim() }
                    ?.filter { id -> id.isNotEmpty() }
                    .orEmpty()
            }
            return cachedSentPenaltyIds.orEmpty()
        }

    fun consumeFirstLaunch(): Boolean {
        // Returns true only on the first call after the flag is unset or set back to true through
        // setFirstLaunch. It clears the flag as it reads it.
        var result = mPreferences.getBoolean("is_first_launch", true)
        if (result) {
            setFirstLaunch(false)
        }
        return result
    }

    fun onStatusReceived(result: StatusResponse) {
        getManager(ShiftManager::class.java).saveShiftInfo(
            result.workShift?.id,
            result.workShift?.plannedStartDate,
            result.workShift?.expectedFinishDate,
            result.state,
            result.needSelfie,
            result.selfEmployedState
        )
        // The server time arrives in seconds and is converted to milliseconds for the time
        // manager.
        mContext.getDependencyFromContext(TimeProvider::class).timeManager.setServerTimeMillis(TimeUnit.SECONDS.toMillis(result.serverTime))
        val diff = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Positive when the server is ahead of the device. For example, server 10000 minus device
        // 7000 gives 3000 seconds, which exceeds 1800, so 50 minutes is tracked. Because the
        // minutes conversion truncates, 1799 seconds of skew is not tracked.
        val timeDiff = result.serverTime - diff
        if (abs(timeDiff) > statusThresholdSeconds) {
            getManager(TrackManager::class.java).trackLastLocationAge(TimeUnit.SECONDS.toMinutes(timeDiff))
        }

        status = result.state
        // Tracking is stopped for INACTIVE. For ACTIVE or PAUSED it is started only when a shift
        // is attached. Every other state leaves tracking untouched.
        when (status) {
            Status.INACTIVE -> {
                Logger.debug("StateManager", "getStateComplete(INACTIVE) -> stopLocationTracking")
                getManager(LocationManager2::class.java).stopLocationTracking(mContext)
            }
            Status.ACTIVE, Status.PAUSED -> {
                if (result.workShift != null) {
                    getManager(LocationManager2::class.java).checkAndStartTracking(false)
                }
            }
            else -> {
            }
        }
        // This can be called from the background coroutine in loadAndEmitStatus, so the emission
        // is handed to the main scope.
        scope.launch {
            mutableStatusFlow.emit(StatusResponseException(null, result))
        }
    }

    fun saveCourierSettings(settings: CourierSettingsResponse) {
        // The cache is updated before writing, so later reads of courierSettings skip decoding.
        mCourierSettings = settings
        mPreferences.putString(
            "courier_settings",
            json.encodeToString(CourierSettingsResponse.serializer(), mCourierSettings)
        )
    }

    fun saveVehicleType(vehicleType: VehicleType) {
        mPreferences.putString(
            "courier_vehicle_type",
            json.encodeToString(VehicleType.serializer(), vehicleType)
        )
    }

    fun saveSentPenaltyIds(penaltyIds: List<String>) {
        this.cachedSentPenaltyIds = penaltyIds
        // joinToString uses ", " as its separator, which the sentPenaltyIds reader trims away.
        mPreferences.putString("appeal_sent_penalty_ids", penaltyIds.joinToString())
    }

    @SuppressLint("NewApi")
    fun updateDeviceId() {
        var mediaDrm: MediaDrm? = null
        try {
            // The DRM_UUID scheme is used to read a device-unique property. Any failure, including
            // a failure in the constructor, falls back to ensureAdId.
            mediaDrm = MediaDrm(DRM_UUID)
            val uniqueDeviceId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            // NO_WRAP keeps the stored id free of line breaks.
            val id = Base64.encodeToString(uniqueDeviceId, Base64.NO_WRAP)
            if (id.isNullOrEmpty()) {
                //read fail
                ensureAdId()
            } else {
                mPreferences.putString("ad_id", id)
            }
        } catch (ex: Exception) {
            // fall back to a stored random id
            ensureAdId()
        } finally {
            // On API 28 and later close is used, and release on older versions. If the constructor
            // threw, mediaDrm is still null and nothing is freed.
            if (Build.VERSION.SDK_INT >= 28) mediaDrm?.close() else mediaDrm?.release()
        }
    }

    @SuppressLint("ApplySharedPref", "CommitPrefEdits")
    fun ensureAdId() {
        val encryptedPrefs = cryptoManager.encryptedPreferences
        val adId = encryptedPrefs.getString("ad_id", null)
        // A random UUID is generated only when the encrypted store has none, so it stays stable
        // across calls once written.
        if (adId.isNullOrEmpty()) {
            // store new
            encryptedPrefs.edit()
                .putString("ad_id", UUID.randomUUID().toString())
                .apply()
        }
        // copy to the default preferences
        mPreferences.putString("ad_id", encryptedPrefs.getString("ad_id", null))
    }

    /**
     * Copies the last response with its state replaced, keeps the last error, and marks the result
     * as forced. With no previous value, both response and error are null.
     */
    fun forceCourierState(status: Status) {
        scope.launch {
            mutableStatusFlow.emit(
                StatusResponseException(
                    error = mutableStatusFlow.value?.error,
                    response = mutableStatusFlow.value?.value?.copy(state = status),
                    forced = true
                )
            )
        }
    }

    /**
     * Returns the launched Job. Success is routed to onStatusReceived. Failure is handled,
     * tracked, and emitted as an error with no response.
     */
    fun loadAndEmitStatus() = GlobalScope.launch(CoroutineDispatchers2.backgroundDispatcher) {
        when (val result = apiRepository.getStatus()) {
            is Either.Left -> {
                errorHandler.handle(result.value)
                // Tracks the exception class name. For ApiErrorException it also tracks the error
                // message and API error code. Other exceptions send their generic message and a
                // null code.
                getManager(TrackManager::class.java).trackShiftLoadError(
                    result.value::class.java.simpleName,
                    (if (result.value is ApiErrorException) (result.value as ApiErrorException).errorMessage else result.value.message),
                    (if (result.value is ApiErrorException) (result.value as ApiErrorException).apiError.code else null),
                )
                scope.launch {
                    mutableStatusFlow.emit(
                        StatusResponseException(
                            error = result.value,
                            response = null
                        )
                    )
                }
            }
            is Either.Right -> onStatusReceived(result.value)
        }
    }

    fun saveSOSPhoneNumber() {
        GlobalScope.launch(CoroutineDispatchers2.backgroundDispatcher) {
            // On success the contact phone is stored under traffic_director_phone. On failure only
            // the error handler runs, and any previously stored number is kept.
            when (val phoneResult = apiRepository.getDeliveryProviderPhone()) {
                is Either.Left -> errorHandler.handle(phoneResult.value)
                is Either.Right -> mPreferences.putString(
                    "traffic_director_phone",
                    phoneResult.value.contactPhone
                )
            }
        }
    }

    fun setFirstLaunch(value: Boolean) {
        mPreferences.putBoolean("is_first_launch", value)
    }

    fun setStatus(status: StatusResponseException) {
        scope.launch {
            mutableStatusFlow.emit(status)
        }
    }

    fun updateAdvertisingId() {
        GlobalScope.launch(CoroutineDispatchers2.backgroundDispatcher) {
            // This should not be done on main thread
            try {
                // This call blocks, which is why the work runs on the background dispatcher. A
                // null result stores nothing.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext)
                if (adInfo != null) {
                    // When the id equals this fixed value, the Firebase installation id is used
                    // instead. It is fetched asynchronously, and if that fails the same fixed
                    // value is stored.
                    if (adInfo.id == "00000000-0000-0000-0000-000000000000") {
                        FirebaseInstallations
                            .getInstance()
                            .id
                            .addOnCompleteListener() { task: Task<String> ->
                                val result = if (task.isSuccessful) {
                                    task.result
                                } else {
                                    Log.e("StateManager", "Unable to get Installation ID")
                                    "00000000-0000-0000-0000-000000000000"
                                }
                                // Both branches write ad_id and report it as the adv_id user
                                // property, overwriting any id saved by updateDeviceId or
                                // ensureAdId.
                                mPreferences.putString("ad_id", result)
                                AnalyticsManager.getInstance()
                                    .track(UserProperties().set("adv_id", result), true)
                            }
                    } else {
                        mPreferences.putString("ad_id", adInfo.id)
                        AnalyticsManager.getInstance()
                            .track(UserProperties().set("adv_id", adInfo.id), true)
                    }
                }
            } catch (e: Throwable) {
                // Any throwable is only logged, so a failure leaves ad_id unchanged.
                Log.e("StateManager", e.message, e)
            }
        }
    }

    fun addAppealSentPenaltyId(penaltyId: String) {
        // The current list is copied before appending, and duplicates are not filtered. Both the
        // cache and the stored string are replaced.
        saveSentPenaltyIds(sentPenaltyIds.toMutableList().also { it.add(penaltyId) })
    }

    companion object {
        /**
         * This fixed scheme identifier is passed to MediaDrm in updateDeviceId.
         */
        private val DRM_UUID = UUID(-1301668207276963122L, -6645017420763422227L)
    }

}
