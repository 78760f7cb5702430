/*
 * Loads the rider's status, messages, reactions and offer file, and turns them into LiveData
 * events, loading flags and start-button state for a shift screen. It also runs the multi-step
 * start-shift flow. loadData fetches settings first, then loadDataForShift launches three
 * coroutines: status followed by the offer check, reactions, and messages. applyStatusResponse
 * rebuilds the screen list from the last StatusResponse and the current messages, so messages and
 * status can arrive in either order. checkStartShiftSteps is re-entered after each user answer
 * (readme, vehicle, selfie token) until it reaches the location fetch and the start request.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.objects.CurrentLocation
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.status.Status
import com.evtevex.rider.shift_impl.domain.PhotoTokenEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import unnamed.ShiftEvent.*
import unnamed.ShiftEvent.EmptyState

/**
 * All screen state lives in this instance and is changed on the main thread through
 * viewModelScope, so the fields below need no locking.
 */
internal class ShiftViewModel(
    private val interactor: ShiftContract,
    private val currentLocationInteractor: StartShiftLocationProvider,
    private val appAction: NavigationHelper2,
    private val localRouter: LocalRouter,
    private val workPreferencesApi: WorkPreferencesApi,
    private val freeSlotsApi: FreeSlotsApi,
    private val router: GlobalRouter,
    private val messageApi: TabDelegate,
    private val remoteConfig: RemoteConfig,
    private val offerMapper: Converter<FileInfoResponse, FileInfoModel>,
) : ViewModelBase() {

    companion object {
        private const val TAG: String = "ShiftFragment"
    }

    /**
     * Read from remoteConfig on every access and never cached here.
     */
    val isRemoteConfigEnabled: Boolean
        get() = remoteConfig.isFeatureEnabled

    /**
     * Null until loadCourierSettings succeeds or refreshCourierSettings runs. While it is null,
     * getVehicleTypes returns null and the vehicle step of the start flow is skipped.
     */
    var courierSettings: CourierSettingsResponse? = null
    /**
     * Holds the last successful fetchStatus result, and stays null until one succeeds. A null
     * value changes which error events getRiderState emits, makes onRetryClicked refetch, and
     * stops message changes from rebuilding the list.
     */
    private var statusResponse: StatusResponse? = null
    /**
     * Set to true on INACTIVE and to false on READY_TO_START. It supplies the third
     * StartShiftBtnState argument whenever no previous button state exists.
     */
    var isInactive: Boolean = false
    /**
     * getNewMessages replaces the whole list, but applyStatusResponse shows only its first entry.
     */
    val messages: MutableList<MessageResponse> = ArrayList()
    /**
     * A single channel for all one-off screen events, and each assignment replaces the previous
     * value.
     */
    private val mutableEvents: MutableLiveData<ShiftEvent> = MutableLiveData()
    val events: LiveData<ShiftEvent>
        get() = mutableEvents
    private val mutableLoadingState: MutableLiveData<LoadingState> = MutableLiveData()
    val loadingState: LiveData<LoadingState>
        get() = mutableLoadingState
    /**
     * StartShiftBtnState is positional: (isProgress, isClickAllowedByRiderState, isWantToWork), as
     * the copy calls below show.
     */
    private val mutableShiftState: MutableLiveData<StartShiftBtnState> = MutableLiveData()
    val shiftState: LiveData<StartShiftBtnState>
        get() = mutableShiftState
    /**
     * Cleared by onStartShiftClicked and set by onReadmeOk. It is also passed on as the
     * isTrackingEnabled flag when the shift starts.
     */
    var readmeAccepted: Boolean = false
    var selectedVehicle: VehicleType? = null
    /**
     * Stays true until a status arrives, so the offer prompt is allowed before the first load.
     */
    private var zoneEnabled: Boolean = true
    /**
     * Built once, and emitted only when loading the status fails and no status was ever loaded.
     */
    private val offerButtonsConfig: BannerConfig = BannerConfig.builder()
        .mode(ResourceIds.offerTitle)
        .priority(ResourceIds.offerFooter)
        .level(ResourceIds.offerSubtitle)
        .build()
    /**
     * 30 minutes, which is 1800 seconds.
     */
    val shiftTimeoutSeconds: Long = TimeUnit.MINUTES.toSeconds(30L)
    var status: Status = Status.INACTIVE

    /**
     * Fetches the status, stores it, rebuilds the screen list, persists shift info and compares
     * server and device clocks. Any exception is reported through saveVehicle and turned into
     * error events.
     */
    private suspend fun getRiderState() {
        try {
            // Loading is cleared later, either in addShiftStatusItems or in the catch block.
            showLoading()
            val response = interactor.fetchStatus()
            appAction.handleStatus(response)
            statusResponse = response
            // A missing needSelfie counts as enabled, so the offer prompt is not suppressed by
            // default.
            zoneEnabled = response.needSelfie ?: true
            // Must come after the zoneEnabled assignment, because the ACTIVE/PAUSED branch reads
            // zoneEnabled.
            applyStatusResponse(response)

            val workShift = response.workShift
            interactor.saveShiftInfo(
                workShiftId = workShift?.id,
                startTime = workShift?.plannedStartDate,
                endTime = workShift?.expectedFinishDate,
                status = response.state,
                isPhotoRequired = response.workShift?.isPhotoRequired ?: false,
                isSelfEmployed = response.selfEmployedState,
            )
            // The server time arrives in seconds and is converted to milliseconds before it is
            // stored.
            interactor.setLastShiftId(TimeUnit.SECONDS.toMillis(response.serverTime))

            // Positive when the server clock is ahead of the device. Example: server 1,002,000 s
            // and device 1,000,000 s give 2000, which exceeds 1800, so setShiftId receives 33
            // minutes (truncated). A difference of -2000 gives -33.
            val timeout = response.serverTime - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            if (abs(timeout) > shiftTimeoutSeconds) {
                val shiftId = TimeUnit.SECONDS.toMinutes(timeout)
                interactor.setShiftId(shiftId)
            }

            status = response.state
            when (response.state) {
                // The flag is cleared only for ACTIVE or PAUSED states that carry a work shift.
                Status.ACTIVE, Status.PAUSED -> if (response.workShift != null) interactor.trackShiftFlag(false)
                Status.INACTIVE -> {
                    Logger.debug("StateManager", "getStateComplete(INACTIVE) -> stopLocationTracking")
                    interactor.reset()
                }

                else -> Unit
            }
        } catch (throwable: Exception) {
            hideLoadingState()
            interactor.saveVehicle(
                errorType = throwable::class.java.simpleName,
                errorMessage = if (throwable is ApiErrorException) {
                    throwable.errorMessage
                } else {
                    throwable.message
                },
                errorCode = if (throwable is ApiErrorException) {
                    throwable.apiError.subcode
                } else {
                    null
                },
            )
            // When the callback flag is false, or a status exists from an earlier load, a generic
            // error is shown. When no status was ever loaded, the offer buttons are shown as well,
            // so both events can fire in turn.
            handleError(throwable) {
                if (!it || statusResponse != null) {
                    mutableEvents.value = ShowResourceEvent(ResourceIds.loadStateError)
                }

                if (statusResponse == null) {
                    mutableEvents.value = ShowOfferButtonsEvent(offerButtonsConfig)
                }
            }
        }
    }

    /**
     * ACTIVE and PAUSED return early with OfferCheckState or EmptyState and build no list. Other
     * states emit a ShowStatusItemsEvent holding the first message, one shift info item or
     * NoShiftsItem, and optionally a SpacerItem.
     */
    private suspend fun applyStatusResponse(response: StatusResponse) {
        val lastItems = ArrayList<Any>().apply {
            // take(1) adds nothing when there are no messages.
            addAll(messages.take(1))
        }
        val shiftStatus = ShiftStatusInfo().apply {
            response.workShift?.let { workShift ->
                startTime = workShift.plannedStartDate
                endTime = workShift.expectedFinishDate
            }
        }

        val shouldPrompt = when (response.state) {
            Status.PAUSED,
            Status.ACTIVE -> {
                if (interactor.getVisionFeature().toggle && interactor.getPendingPhotoToken() == null && zoneEnabled) {
                    // LiveData notifies observers even when the same value is set again, so this
                    // check stops OfferCheckState from being delivered twice.
                    if (mutableEvents.value != OfferCheckState) {
                        mutableEvents.value = OfferCheckState
                    }
                } else {
                    mutableEvents.value = EmptyState
                }

                return
            }

            Status.INACTIVE -> {
                isInactive = true
                // Keeps the current progress flag but disables the click.
                mutableShiftState.value = mutableShiftState.value?.let {
                    it.copy(it.isProgress, false, isInactive)
                } ?: StartShiftBtnState(false, false, isInactive)
                // No work shift maps to NO_MORE_SHIFTS, otherwise to SHIFT_NOT_STARTED.
                if (response.workShift == null) ShiftStatusInfo.State.NO_MORE_SHIFTS
                else ShiftStatusInfo.State.SHIFT_NOT_STARTED
            }

            Status.READY_TO_START -> {
                isInactive = false
                mutableShiftState.value = mutableShiftState.value?.let {
                    it.copy(it.isProgress, true, isInactive)
                } ?: StartShiftBtnState(false, true, isInactive)
                // The start time is parsed with a numeric zone offset. A start that lies before
                // the current device time maps to SHIFT_ALREADY_STARTED.
                val startDate = shiftStatus.startTime?.let { DateFormatter.INSTANCE.parseDate(it, "yyyy-MM-dd'T'HH:mm:ssZ") }
                if (startDate!!.time < System.currentTimeMillis()) ShiftStatusInfo.State.SHIFT_ALREADY_STARTED
                else ShiftStatusInfo.State.SHIFT_NOT_STARTED
            }
        }
        shiftStatus.state = shouldPrompt
        // The starting point may be null; addShiftStatusItems handles that per state.
        addShiftStatusItems(shiftStatus, lastItems, response.deliveryZone?.startingPoint)

        if (interactor.isVisionShown()) {
            lastItems.add(SpacerItem)
        }
        mutableEvents.value = ShowStatusItemsEvent(lastItems)
    }

    /**
     * A null shiftStatus, or a null state, is treated as NONE. Example: a start at 10:00 checked
     * at 09:30 gives timeLeft 1,800,000 ms and a countdown item. A start already past gives the
     * formatted start time instead. If the start time is missing, or parses to null, no item is
     * added.
     */
    private fun addShiftStatusItems(shiftStatus: ShiftStatusInfo?, items: MutableList<Any>, address: Address?) {
        when (shiftStatus?.state ?: ShiftStatusInfo.State.NONE) {
            ShiftStatusInfo.State.SHIFT_NOT_STARTED -> {
                val startMillis = shiftStatus?.startTime?.let { DateFormatter.INSTANCE.parseDate(it, "yyyy-MM-dd'T'HH:mm:ssZ") }?.time
                if (startMillis != null) {
                    val timeLeft = startMillis - System.currentTimeMillis()
                    if (timeLeft > 0L) {
                        items.add(ShiftInfoItem(validateAddress(address), timeLeft))
                    } else {
                        items.add(
                            ShiftInfoItem(
                                validateAddress(address),
                                startTime = shiftStatus?.startTime?.let { DateFormatter.INSTANCE.formatTimeFromString(it) } ?: "",
                            )
                        )
                    }
                }
            }

            ShiftStatusInfo.State.SHIFT_ALREADY_STARTED -> {
                items.add(
                    ShiftInfoItem(
                        validateAddress(address),
                        startTime = shiftStatus?.startTime?.let { DateFormatter.INSTANCE.formatTimeFromString(it) } ?: "",
                    )
                )
            }

            ShiftStatusInfo.State.NONE,
            ShiftStatusInfo.State.NO_MORE_SHIFTS -> {
                if (address != null) {
                    items.add(ShiftInfoItem(address))
                }
                items.add(NoShiftsItem)
            }
        }
        // Runs for every state, so this is where a successful status load clears the loading flag.
        hideLoadingState()
    }

    /**
     * Gives ShiftInfoItem a non-null placeholder Address with zero coordinates. The NONE and
     * NO_MORE_SHIFTS branches skip the address item instead.
     */
    private fun validateAddress(address: Address?): Address {
        return address ?: Address("", "", 0.0, 0.0)
    }

    /**
     * Runs after getRiderState in the same coroutine, and does nothing without an active shift.
     * Its errors are only logged and emit no event.
     */
    private suspend fun checkOffer() {
        if (!interactor.hasActiveShift()) return

        try {
            val offer = offerMapper.convert(interactor.fetchFileInfo())
            // The offer is shown only when its version is greater than the stored count. Equal
            // counts show nothing.
            if (offer.version > interactor.getRetryCount()) {
                mutableEvents.value = ShowOfferEvent(offer)
            }
        } catch (throwable: Exception) {
            Logger.error(TAG, throwable.message, throwable)
        }
    }

    /**
     * The fetch comes before clear, so a failed fetch keeps the old messages. Because this runs
     * alongside getRiderState, the list is rebuilt here only if the status has already arrived;
     * otherwise getRiderState includes the messages when it builds the list.
     */
    private suspend fun getNewMessages() {
        try {
            val messages = interactor.fetchMessages()

            this.messages.clear()
            this.messages.addAll(messages)
            statusResponse?.let {
                applyStatusResponse(it)
            }
        } catch (throwable: Exception) {
            handleError(throwable)
        }
    }

    /**
     * Shows button progress before checking location services, so each failure path below must
     * call hideShiftProgress. The time spent getting the location is measured in milliseconds and
     * passed on.
     */
    private suspend fun getLocationAndStartShift(activity: FragmentActivity, isTrackingEnabled: Boolean, photoToken: String?) {
        interactor.setOnline(isTrackingEnabled)
        refreshShiftState()

        if (!currentLocationInteractor.isLocationEnabled()) {
            hideShiftProgress()
            mutableEvents.value = ShowLocationTrackingError
            return
        }
        val timeStarting = System.currentTimeMillis()
        val location: Location? = currentLocationInteractor.getStartShiftLocation(activity)
        // For example, a fetch that starts at 5000 ms and returns at 6200 ms gives a delay of
        // 1200.
        val delay = System.currentTimeMillis() - timeStarting
        onLocationResult(location, delay, activity, photoToken)
    }

    /**
     * A null location fails with StartShiftFailed(false). A mock location fails with
     * StartShiftFailed(true), but only when blocking is enabled. Both failures pass the delay to
     * setStartTime; success passes it to setCourierId and sends the start request.
     */
    private suspend fun onLocationResult(location: Location?, delay: Long, activity: FragmentActivity, photoToken: String?) {
        if (location == null) {
            hideShiftProgress()
            mutableEvents.value = StartShiftFailed(false)
            interactor.setStartTime(delay)
        } else if (location.isFromMockProvider && currentLocationInteractor.shouldBlockLocation()) {
            hideShiftProgress()
            mutableEvents.value = StartShiftFailed(true)
            interactor.setStartTime(delay)
        } else {
            interactor.setCourierId(delay)
            startShiftRequest(
                currentLocation = CurrentLocation(location.latitude, location.longitude),
                activity = activity,
                photoToken = photoToken
            )
        }
    }

    /**
     * On success it clears the session, hides progress, runs proceedWithStart and stores the new
     * shift as ACTIVE with its flags. On failure the API error code selects a specific reaction,
     * and anything left unhandled falls through to handleError.
     */
    private suspend fun startShiftRequest(
        currentLocation: CurrentLocation,
        activity: FragmentActivity,
        photoToken: String?
    ) {
        try {
            val startShiftRequest = StartShiftRequest(
                currentLocation = currentLocation,
                token = photoToken,
            )
            val workShift = interactor.startShift(startShiftRequest).workShift
            interactor.clearSession()
            interactor.onShiftStarted()
            hideShiftProgress()
            proceedWithStart(activity)
            interactor.saveShiftInfo(
                workShiftId = workShift.id,
                startTime = workShift.plannedStartDate,
                endTime = workShift.expectedFinishDate,
                status = Status.ACTIVE,
            )
            interactor.setShiftFlags(
                isPhotoRequired = workShift.isPhotoRequired,
                isTablet = DimensionUtils.isTablet(activity),
            )
        } catch (throwable: Exception) {
            // Stays false unless a branch below fully handles the error; otherwise handleError
            // runs at the end.
            var isHandled = false
            hideShiftProgress()
            val apiErrorException = throwable as? ApiErrorException

            // Non-API exceptions map to null and reach handleError below, as do unlisted API
            // codes.
            when (apiErrorException?.apiError?.code?.toInt()) {
                null -> Unit

                // Code 1 counts as handled only if the exception has a message and the status
                // holds a starting point. If either is missing, handleError also runs after the
                // message event.
                1 -> {
                    throwable.message?.let { errorMessage ->
                        mutableEvents.value = ShowMessageEvent(errorMessage)

                        hideShiftProgress()

                        statusResponse?.deliveryZone?.startingPoint?.let { address ->
                            interactor.saveAddress(address, currentLocation)
                            isHandled = true
                        }
                    }
                }

                // The status is reloaded; getRiderState catches its own errors.
                5, 8 -> {
                    getRiderState()
                    isHandled = true
                }

                // Clears the stored selfie token, in the same way onNewSelfieToken stores a null
                // token, and shows a selfie-specific message.
                9 -> {
                    interactor.savePhotoToken(null)
                    mutableEvents.value = ShowResourceEvent(R.string.shift_start_selfie_failed)
                    isHandled = true
                }

                else -> Unit
            }

            // The callback shows a generic start failure only when its flag is false, and it
            // always records the message through saveReason.
            if (!isHandled) {
                handleError(throwable) {
                    if (!it) {
                        mutableEvents.value = ShowResourceEvent(R.string.shift_start_failed)
                    }

                    interactor.saveReason(null, throwable.message)
                }
            }
        }
    }

    /**
     * Turns progress on and keeps the other flags. With no prior state, it creates (true, false,
     * isInactive).
     */
    private fun refreshShiftState() {
        mutableShiftState.value = mutableShiftState.value?.let {
            it.copy(true, it.isClickAllowedByRiderState, it.isWantToWork)
        } ?: StartShiftBtnState(true, false, isInactive)
    }

    /**
     * Turns progress off and keeps the other flags. With no prior state, it creates (false, false,
     * isInactive).
     */
    fun hideShiftProgress() {
        mutableShiftState.value = mutableShiftState.value?.let {
            it.copy(false, it.isClickAllowedByRiderState, it.isWantToWork)
        } ?: StartShiftBtnState(false, false, isInactive)
    }

    /**
     * Reads the stored settings from the interactor without a network call.
     */
    fun refreshCourierSettings() {
        courierSettings = interactor.getSettings()
    }

    /**
     * Reports success or failure with the given source. On failure, courierSettings keeps its
     * previous value.
     */
    private suspend fun loadCourierSettings(source: String) {
        try {
            interactor.setPhotoRequired(true)
            val settings = interactor.fetchSettings()
            interactor.trackSettingsRequest(
                isSuccess = true,
                eventSource = source,
            )
            interactor.saveSettings(settings)
            courierSettings = settings
        } catch (throwable: Exception) {
            handleError(throwable)
            interactor.trackSettingsRequest(
                isSuccess = false,
                eventSource = source,
                errorType = throwable::class.java.simpleName,
                errorMessage = throwable.message,
                errorCode = if (throwable is ApiErrorException) throwable.apiError.subcode else null
            )
        }
    }

    /**
     * Dispatchers.Main.immediate starts the coroutine at once on the main thread.
     * loadCourierSettings is a suspend call, so the settings fetch finishes before
     * loadDataForShift launches its jobs.
     */
    fun loadData(isLoadingSettings: Boolean = false, source: String, context: Context, isOrdersFreeSlotClosed: Boolean = false) {
        mutableEvents.value = ShowLoadingEvent
        viewModelScope.launch(Dispatchers.Main.immediate) {
            if (!isLoadingSettings) {
                loadCourierSettings(source = source)
            }
            if (isOrdersFreeSlotClosed) {
                loadDataForShift(this, context)
            } else {
                loadDataForShift(this, context)
            }
        }
    }

    /**
     * Sent on every loadDataForShift call, using a plain action string with no extras.
     */
    fun sendStoriesGoneBroadcast(context: Context) {
        context.sendBroadcast(Intent("ACTION_STORIES_IS_GONE"))
    }

    private suspend fun getReactions() {
        try {
            val reactions = interactor.fetchReactions()
            // Only reactions whose isActive is true are saved.
            interactor.saveReactions(reactions.filter(Reaction::isActive))
        } catch (throwable: Exception) {
            handleError(throwable)
        }
    }

    fun getVehicleIntent(context: Context, vehicleTypes: ArrayList<VehicleType>): Intent {
        return appAction.createVehicleTypesIntent(context, vehicleTypes)
    }

    fun getVehicleIntentWithKey(context: Context, bundleKey: String, isTrackingEnabled: Boolean): Intent {
        return appAction.createIntentWithFlag(context, bundleKey, isTrackingEnabled)
    }

    /**
     * Returns null when the settings or their list are absent. Null entries are dropped, and the
     * rest are copied into a new ArrayList.
     */
    fun getVehicleTypes(): ArrayList<VehicleType>? {
        return courierSettings?.allowedVehicleTypes
            ?.filterNotNull()
            ?.let(::ArrayList)
    }

    fun isVehicleNotSelected(): Boolean {
        return selectedVehicle == null
    }

    /**
     * An accepted readme skips the network call. Otherwise checkStartShiftSteps fetches the
     * feature a second time to get its url.
     */
    private suspend fun isNeedShowReadMe(): Boolean {
        return if (readmeAccepted) {
            false
        } else {
            interactor.fetchReadMeFeature().isEnabled
        }
    }

    /**
     * Differs from the ACTIVE/PAUSED check in applyStatusResponse, which reads
     * getPendingPhotoToken instead of getPhotoToken.
     */
    fun canShowOfferPrompt(): Boolean {
        return interactor.getPhotoToken() == null && interactor.getVisionFeature().toggle && zoneEnabled
    }

    /**
     * HideLoadingEvent follows the ShowLoadingEvent from loadData. The offer check waits for the
     * status, while reactions and messages run as separate coroutines in the caller's scope.
     */
    private fun loadDataForShift(scope: CoroutineScope, context: Context) {
        mutableEvents.value = HideLoadingEvent
        sendStoriesGoneBroadcast(context)

        scope.launch {
            getRiderState()
            checkOffer()
        }
        scope.launch { getReactions() }
        scope.launch { getNewMessages() }
    }

    fun getOfferIntent(context: Context, offerModel: FileInfoModel): Intent {
        return appAction.createIntentFor(context, offerModel)
    }

    fun getUrlIntent(context: Context, url: String): Intent {
        return appAction.createWebIntent(context, url)
    }

    /**
     * Clears settings through the interactor when location services are on, and shows the location
     * error otherwise.
     */
    fun onLocationCheck() {
        if (currentLocationInteractor.isLocationEnabled()) {
            interactor.clearSettings()
        } else {
            mutableEvents.value = ShowLocationTrackingError
        }
    }

    /**
     * A null token is stored as null. Otherwise it is wrapped with the courier id value. The start
     * flow resumes only when formOnly is true.
     */
    fun onNewSelfieToken(token: String?, activity: FragmentActivity, formOnly: Boolean) {
        interactor.savePhotoToken(
            token?.let { value ->
                PhotoTokenEntity(value, interactor.getCourierIdValue())
            }
        )

        if (formOnly) {
            viewModelScope.launch {
                checkStartShiftSteps(activity)
            }
        }
    }

    fun onReadmeOk(activity: FragmentActivity) {
        readmeAccepted = true
        viewModelScope.launch {
            checkStartShiftSteps(activity)
        }
    }

    /**
     * Always emits ShowLoadingEvent, but refetches only when no status was ever loaded.
     */
    fun onRetryClicked() {
        mutableEvents.value = ShowLoadingEvent

        if (statusResponse == null) {
            showLoading()
            viewModelScope.launch {
                getRiderState()
            }
        }
    }

    /**
     * Resets readme and vehicle choices, so every press goes through both steps again.
     */
    fun onStartShiftClicked(activity: FragmentActivity) {
        interactor.resetTracking()
        readmeAccepted = false
        selectedVehicle = null

        viewModelScope.launch {
            checkStartShiftSteps(activity)
        }
    }

    /**
     * Each step emits its event and returns, and the matching callback re-enters here. Example:
     * readme accepted, no vehicle, allowed types [A, B] leads to ShowVehiclesEvent. After
     * onVehicleChosen(A) that step is skipped. A null or empty vehicle list skips the step
     * entirely.
     */
    private suspend fun checkStartShiftSteps(activity: FragmentActivity) {
        if (isNeedShowReadMe()) {
            val readme = interactor.fetchReadMeFeature()
            mutableEvents.value = OpenReadMeEvent(readme.url)
            return
        }

        if (isVehicleNotSelected()) {
            getVehicleTypes()?.takeIf(List<VehicleType>::isNotEmpty)
                ?.let {
                    mutableEvents.value = ShowVehiclesEvent(it)
                    return
                }
        }

        if (canShowOfferPrompt()) {
            mutableEvents.value = PromptForOffer
            return
        }
        // readmeAccepted is passed on as isTrackingEnabled, which reaches setOnline.
        getLocationAndStartShift(activity, readmeAccepted, interactor.getPhotoToken()?.token)
    }

    /**
     * Stores the choice locally and in the interactor, then resumes the start flow.
     */
    fun onVehicleChosen(activity: FragmentActivity, vehicleType: VehicleType) {
        selectedVehicle = vehicleType
        interactor.setVehicleType(vehicleType)
        viewModelScope.launch {
            checkStartShiftSteps(activity)
        }
    }

    /**
     * Disables the click and keeps progress and isWantToWork.
     */
    fun resetShiftState() {
        mutableShiftState.value = mutableShiftState.value?.let {
            it.copy(it.isProgress, false, it.isWantToWork)
        } ?: StartShiftBtnState(false, false, isInactive)
    }

    fun openLink(activity: FragmentActivity?, link: String) {
        appAction.showMessage(activity, link)
    }

    fun showLoading() {
        mutableLoadingState.value = LoadingState(true)
    }

    fun hideLoadingState() {
        mutableLoadingState.value = LoadingState(false)
    }

    fun openWorkPreferences() {
        router.navigate(workPreferencesApi.createRoute())
    }

    fun openMessage(model: MessageDetails) {
        router.navigate(messageApi.createRouter(model))
    }

    /**
     * Removes the message locally and rebuilds the list first, then marks it read without
     * reloading data.
     */
    fun onHideMessageClicked(message: MessageResponse) {
        messages.remove(message)
        viewModelScope.launch {
            statusResponse?.let {
                applyStatusResponse(it)
            }
            readMessage(message.id, false)
        }
    }

    /**
     * After fetchSlot and decreaseMessagesAmount succeed, refreshData reloads messages and then
     * status in that order. Errors go to handleError.
     */
    fun readMessage(messageId: Int, refreshData: Boolean) {
        viewModelScope.launch {
            try {
                interactor.fetchSlot(messageId)
                interactor.decreaseMessagesAmount()
                if (refreshData) {
                    getNewMessages()
                    getRiderState()
                }
            } catch (throwable: Exception) {
                handleError(throwable)
            }
        }
    }

    /**
     * Opens the free-slots screen when online, and shows a dialog otherwise.
     */
    fun openShiftAction(activity: FragmentActivity) {
        if (interactor.isOnline()) {
            router.navigate(freeSlotsApi.createScreen())
        } else {
            appAction.showDialog(activity)
        }
    }

    /**
     * Called by startShiftRequest after a successful start, before the shift info is saved.
     */
    fun proceedWithStart(activity: FragmentActivity) {
        interactor.clearCache()
        interactor.markReadMeShown()
        if (interactor.isTrackingEnabled()) {
            interactor.stopTracking()
        }
        appAction.dismissDialog(activity)
    }

    /**
     * Delegates directly to the interactor's showError with the given route.
     */
    fun openRoute(route: CourierOrder) {
        interactor.showError(route)
    }

}
