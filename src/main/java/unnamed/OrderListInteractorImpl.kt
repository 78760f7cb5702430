/*
 * Adapts the order list screen's OrdersInteractor calls onto the repositories, stored preferences,
 * remote config flags and the tracking, shift, location and selfie managers that this class is
 * given. Most reads are synchronous lookups, and every suspend method that reaches a repository
 * moves that call onto the background dispatcher. The only state the class owns is a
 * main-dispatcher scope and a lazily built status flow fed from stateManager. clearCache cancels
 * that scope. One Json instance in the companion decodes the vehicle types and the order priority
 * stored as preference strings.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.common.businesslayer.models.VisionFeatureModel
import com.evtevex.rider.common.businesslayer.service.BackgroundService
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.common.datalayer.objects.request.VehicleTypeRequestModel
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.commonModels.status.Status
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse
import com.evtevex.rider.incentives.response.IncentiveActualResponse
import com.evtevex.share.order.entity.incentives.OrderListWithIncentives
import unnamed.BreaksFeatureApi as BreaksApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.Collections
import java.util.concurrent.TimeUnit

class OrderListInteractorImpl(
    private val repository: OrderListRepo,
    private val preferences: Preferences,
    private val batchRewardInfo: BatchRewardInfoValuesModel,
    private val selfieManager: SelfieManager,
    private val channelManager: NotificationChannelManager,
    private val stateManager: StateManager,
    private val timeManager: TimeManager,
    private val locationManager: LocationManager2,
    private val shiftManager: ShiftManager,
    private val trackManager: TrackManager,
    private val remoteConfig: RemoteConfig2,
    private val reportsNewApi: ViewFactory,
    private val appContext: Context,
    private val authorisationManager: ProfileSettingsSource,
    private val photoManager: PhotoManager,
    private val activenessApi: ActivenessApi2,
    private val breaksApi: BreaksApi,
    private val ordersApi: OrderRepository
) : OrdersInteractor {

    /**
     * This scope is never recreated. Once clearCache cancels it, a launch in it starts already
     * cancelled, so a status flow first built after that point stays null.
     */
    private val scope = CoroutineScope(CoroutineDispatchers.mainDispatcher)

    /**
     * The flow and its collector come into being on the first read of state, so nothing listens to
     * statusFlow before then. Kotlin's default lazy is synchronized, so concurrent first reads
     * still start only one collector.
     */
    private val stateLazy = lazy {
        MutableStateFlow<Status?>(null).also { state ->
            scope.launch {
                // The index counts only non-null emissions, because filterNotNull runs first. For
                // example, the sequence null, READY_TO_START, X drops null, skips READY_TO_START
                // at index 0 and emits X.
                stateManager.statusFlow.filterNotNull().collectIndexed { index, value ->
                    // Skip first emitted READY_TO_START
                    if (index == 0 && value.value?.state == Status.READY_TO_START) return@collectIndexed
                    // Wrappers without a value are ignored. Because MutableStateFlow drops a value
                    // equal to its current one, repeating the same state does not notify
                    // collectors again.
                    if (value.value != null) {
                        state.emit(value.value?.state)
                    }
                }
            }
        }
    }

    // Polls the break info until its time is set (year after 1970) or the attempts run out
    override suspend fun pollBreakInfo(): Boolean {
        // runCatching catches every throwable in the block, including the exception thrown by !!,
        // and the code then falls through to return false.
        runCatching {
            // A null first response returns false at once, with no delay or retry.
            var response: BreakInfo? = breaksApi.getBreakInfo() ?: return false
            var attemptCount = 0
            while (true) {
                // If a later poll returns null or has no time, !! throws, and the outer
                // runCatching turns that into false.
                val finishTime = response?.time?.year!!
                // The check runs with attemptCount 0 through 6 before the count passes the limit.
                // That allows at most seven fetches and six one-second delays, and the result
                // comes from the last fetched year.
                if (finishTime > MIN_BREAK_YEAR || attemptCount > MAX_BREAK_POLL_ATTEMPTS) {
                    return finishTime > MIN_BREAK_YEAR
                }
                delay(BREAK_POLL_DELAY)
                response = breaksApi.getBreakInfo()
                attemptCount++
            }
        }
        return false
    }

    /**
     * A blank or missing stored value yields null. A value that fails to decode propagates the
     * decoding exception to the caller, whereas priority turns such failures into null.
     */
    val vehicleType: VehicleType?
        get() = preferences
            .getString("courier_vehicle_type", "")
            .takeIf { !it.isNullOrBlank() }
            ?.let { json.decodeFromString(VehicleType.serializer(), it) }

    /**
     * Returns -1 when the preference read throws. getPauseFinishTime below handles its key the
     * same way.
     */
    fun getPauseStartTime(): Long {
        return runCatching {
            preferences.getLong("pause_start_time")
        }.getOrDefault(-1L)
    }

    fun getPauseFinishTime(): Long {
        return runCatching {
            preferences.getLong("pause_finish_time")
        }.getOrDefault(-1L)
    }

    /**
     * A null entity leaves the previously stored priority unchanged. The key written here is the
     * one the priority property reads back.
     */
    fun saveOrdersPriority(entity: OrdersPriorityEntity?) {
        entity?.let {
            preferences.putString("orders_priority",
                json.encodeToString(OrdersPriorityEntity.serializer(), it))
        }
    }

    /**
     * Returns true only when the remote shift flag is on and the current shift has both a start
     * and an end time.
     */
    override fun isFeatureEnabled(): Boolean {
        if (remoteConfig.isShiftFeatureEnabled()) {
            val workSession = shiftManager.getCurrentShift()
            if (workSession.startTime != null && workSession.endTime != null) {
                return true
            }
        }
        return false
    }

    /**
     * All conditions must hold: tips not disabled remotely, no card id on the profile or the
     * courier, no card in process, and tips allowed either by courier settings or by the remote
     * tips card.
     */
    override fun isNotified(): Boolean {
        return !remoteConfig.isTipsDisabled()
                && authorisationManager.getCourierCardId() == null
                && authorisationManager.getCourier()?.dmrCardId == null
                && !isCardInProcess()
                && (getCourierSettings().tipsAllowed || remoteConfig.getTipsCard().isEnable)
    }

    /**
     * This pending value is cleared by sendVehicleType only after the patch request completes.
     */
    override val vehicleTypeForSend: VehicleType?
        get() = preferences
            .getString("courier_vehicle_type_for_send", "")
            .takeIf { !it.isNullOrBlank() }
            ?.let { json.decodeFromString(VehicleType.serializer(), it) }

    /**
     * With the vision toggle off the result is only BAG. With it on the result is SELFIE followed
     * by BAG. isTracking filters this list.
     */
    override fun getIntervals(): IntArray {
        return if (!getVisionFeature().toggle) intArrayOf(
            SelfieManager.Target.BAG.id
        ) else intArrayOf(
            SelfieManager.Target.SELFIE.id,
            SelfieManager.Target.BAG.id
        )
    }

    /**
     * Sums pickupAmount over the list, counting null amounts as 0. For example, 100, null and 50
     * give 150. An empty list gives 0, and a null list gives null.
     */
    override fun findOrderIndex(list: List<OrderListModel>?): Int? {
        if (list == null) return null
        var totalReward = 0
        list.forEach {
            totalReward += it.order.deliveryReward?.pickupAmount ?: 0
        }
        return totalReward
    }

    /**
     * A null status is ignored. Any other value is forced onto stateManager.
     */
    override fun setStatus(value: Status?) {
        value?.let {
            value.run {
                stateManager.forceCourierState(value)
            }
        }
    }

    override fun setAutoAccept(isAutoAcceptUpdated: Boolean) {
        locationManager.startLocationTracking(isAutoAcceptUpdated)
    }

    override suspend fun refreshTariff() {
        breaksApi.getBreakInfo()
    }

    /**
     * Returns the other ids in the first group that contains currentOrderId, mapped to their
     * models in group order. Ids without a matching order are dropped. For example, the group [a,
     * b, c] with current b, where only a is loaded, gives [a].
     */
    override fun filterOrders(
        currentOrderId: String,
        orders: List<OrderListModel>,
        ordersMap: List<List<String>>?,
    ): List<OrderListModel>? {
        // Returns null both when no map is given and, through the chain below, when no group
        // contains the id.
        if (ordersMap == null) return null
        return ordersMap.firstOrNull { it.contains(currentOrderId) }?.let { aggregation ->
            aggregation.filter { it != currentOrderId }.mapNotNull { id ->
                orders.firstOrNull { it.order.id == id }
            }
        }
    }

    /**
     * sessionDuration is the current time from timeManager, so this is the pause finish time minus
     * now. An unreadable finish time of -1 makes the result negative.
     */
    override val lastUpdateTime: Long
        get() = getPauseFinishTime() - sessionDuration

    /**
     * A missing start time defaults to -1, which makes the difference huge and the result false. A
     * start time stored one day ago gives true.
     */
    override fun isReady(): Boolean {
        val startTime = preferences.getLong("start_time_preferences_reminder", -1)
        val endTime = System.currentTimeMillis()
        return endTime - startTime <= TimeUnit.DAYS.toMillis(3)
    }

    /**
     * The fetched response is stored through saveOrdersPriority before it is returned, so the
     * priority property can serve it later without a request.
     */
    override suspend fun getOrdersPriority(): OrdersPriorityEntity? {
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            ordersApi.getOrdersPriority().also { response ->
                saveOrdersPriority(response)
            }
        }
    }

    override suspend fun applyDeliveryTimeUpdate(pushOrder: PushBundle.UpdateDeliveryTime?) {
        ordersApi.updateDeliveryTime(pushOrder)
    }

    /**
     * Decoding errors yield null instead of propagating. A missing key also yields null.
     */
    override val priority: OrdersPriorityEntity?
        get() = preferences.getString("orders_priority", null)?.let { value ->
            try {
                json.decodeFromString<OrdersPriorityEntity>(value)
            } catch (ex: SerializationException) {
                null
            }
        }

    override fun clearOrders() {
        ordersApi.clearCache()
    }

    /**
     * A failure to set the status is only printed. The cache is then cleared in every case, on the
     * caller's dispatcher.
     */
    override suspend fun saveLocalOrderState(orderState: OrderStateEntity) {
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            try {
                ordersApi.setOrderStatus(orderState)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        ordersApi.clearCache()
    }

    override val isWarningShown: Boolean
        get() = remoteConfig.getUnacceptedWarningFeature().canShowWarning

    override fun isEnabled(): Boolean {
        return remoteConfig.getUnacceptedWarningFeature().canShowFakeClose
    }

    override fun getUnacceptedWarningFeature(): UnacceptedWarningFeatureModel =
        remoteConfig.getUnacceptedWarningFeature()

    override fun getLocation(): GeoPoint? = locationManager.getLastLocation()

    override fun clearShift() {
        channelManager.cancelAllNotifications()
    }

    override fun reset() {
        shiftManager.clearShift(appContext)
    }

    fun clearVehicleTypeForSend() {
        preferences.remove("courier_vehicle_type_for_send")
    }

    override fun isLoggedIn(): Boolean = remoteConfig.isActivenessEnabled()

    fun isPhotoManagerReady(): Boolean = photoManager.hasCamera()

    override fun isTariffActive(): Boolean = remoteConfig.isTariffEnabled()

    override fun clearSession() {
        reportsNewApi.initialize(appContext)
    }

    override fun getRewardInfo(): BatchRewardInfoValuesModel = batchRewardInfo

    override fun refreshStatus() {
        stateManager.loadAndEmitStatus()
    }

    override val state: MutableStateFlow<Status?>
        get() = stateLazy.value

    override fun isRemoteConfigReady(): Boolean = remoteConfig.isConfigReady()

    /**
     * The order is deleted and then removed, in that sequence, both on the background dispatcher.
     */
    override suspend fun approveAutoassigned(orderId: String) {
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            ordersApi.deleteOrder(orderId)
            ordersApi.removeOrder(orderId)
        }
    }

    override fun addOrder(order: OrderEntity) {
        // lastTrackingCode 1 opens the details sheet and 2 opens the summary. 6 shows the order
        // only for CARD_ONLINE payment. Every other code does nothing.
        when (order.lastTrackingCode) {
            1 -> {
                trackManager.showOrderDetailsSheet(order)
            }
            2 -> {
                trackManager.showOrderSummary(order)
            }
            6 -> {
                if (order.paymentType == OrderEntity.PaymentTypeEntity.CARD_ONLINE) {
                    trackManager.showOrder(order)
                }
            }
            else -> Unit
        }
    }

    /**
     * The fetched list is saved before the same list is returned.
     */
    override suspend fun getLocalOrders(): List<OrderEntity> {
        val response = ordersApi.getOrders()
        ordersApi.saveOrders(response)
        return response
    }

    /** The best of the incentives in force (OrderManager keeps them as the orders bring them). */
    override fun getIncentives(): IncentiveActualResponse? = ordersApi.getIncentives()

    override val cancelReasons: List<String>
        get() = ordersApi.getSavedOrderIds()

    override fun getTags(): List<String> = ordersApi.getRejectedOrderIds()

    /**
     * The repository call runs on the background dispatcher. stateManager receives the state on
     * the caller's dispatcher before the state is returned.
     */
    override suspend fun getRiderState(): StatusResponse {
        val state = withContext(CoroutineDispatchers.backgroundDispatcher) {
            repository.getRiderState()
        }
        stateManager.onStatusReceived(state)
        return state
    }

    override fun getTariffs(): DeliveryTariffsResponse? {
        return getCourierSettings().deliveryTariffs
    }

    fun getCourierSettings(): CourierSettingsResponse {
        return stateManager.courierSettings
    }

    /**
     * A null list gives false. Otherwise the result is true when any group contains the id.
     */
    override fun containsOrderId(orderId: String, list: List<List<String>>?): Boolean {
        return list?.any { it.contains(orderId) } == true
    }

    override val sessionDuration: Long
        get() = timeManager.getCurrentTimeMillis()

    override fun saveAddress(errorType: String, coordinates: String?, latitude: Int?) {
        trackManager.showCodeError(errorType, coordinates, latitude)
    }

    override fun isBlocked(): Boolean = remoteConfig.isBlocked()

    override fun setPushToken(orderId: String) {
        ordersApi.removeOrder(orderId)
    }

    override fun isOnShift(): Boolean = activenessApi.isActive()

    override fun isOnBreak(): Boolean = activenessApi.isOnBreak()

    override fun isActivenessAvailable(): Boolean =
        remoteConfig.isActivenessEnabled() && activenessApi.isAvailable()

    override fun isOrderFeatureEnabled(): Boolean = remoteConfig.isOrderFeatureEnabled()

    override fun markShown() {
        BackgroundService.sendStopTimer(appContext)
    }

    override fun clearCache() {
        // This cancels the status collector started by state. Nothing restarts it for the lifetime
        // of this instance.
        scope.cancel()
    }

    /**
     * All four conditions must hold. The interval list excludes ids already sent this shift. For
     * example, with vision on and SELFIE already sent, needsPhotos receives only BAG.
     */
    override val isTracking: Boolean
        get() = isCourierFlagSet() && isPhotoManagerReady() &&
                selfieManager.needsPhotos(getIntervals().filterNot { it in ShiftPhotos.sent(preferences, shiftManager) }.toIntArray()) &&
                selfieManager.attemptCount < 999

    /**
     * Splits the milliseconds into whole minutes and leftover whole seconds, dropping the
     * sub-second part. For example, 125400 ms becomes 2 minutes and 5 seconds.
     */
    override fun getMultiOrderRoute(ms: Long): TimeModel {
        val unit = TimeUnit.MILLISECONDS
        val minutes = unit.toMinutes(ms)
        val seconds = unit.toSeconds(ms - TimeUnit.MINUTES.toMillis(minutes))
        return TimeModel(minutes.toInt(), seconds.toInt())
    }

    override val workSession: ShiftManager.CurrentShift get() = shiftManager.getCurrentShift()

    /**
     * The comparison with true treats a null autoAccept as false.
     */
    override val isOffline: Boolean get() = getCourierSettings().features.autoAccept == true

    /**
     * This is true when the courier setting strictDeliveryFlowSequence is false.
     */
    override val strictFlowEnabled: Boolean
        get() = !getCourierSettings().strictDeliveryFlowSequence

    override suspend fun changeDeliveryStatus(status: OrderStateEntity, atSamePlace: Boolean) {
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            ordersApi.setOrderStatusRemote(status)
        }
    }

    /**
     * Null entries in the list trigger the tooltip once, using an empty id when none is stored.
     * They are then dropped before sorting, so updateOrders and replaceOrders only get non-null
     * orders in OrderComparators.comparator order.
     */
    override suspend fun getRemoteOrders() {
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            // The incentives flag chooses the source. When it is off, only the active orders are
            // fetched. When it is on, a combined response is fetched and its incentives are saved
            // before its orders are used.
            val offersTest = if (!isFlagSet()) {
                ordersApi.getActiveOrders()
            } else {
                val response: OrderListWithIncentives = repository.getOrdersWithIncentives()
                ordersApi.saveIncentives(response.incentives)
                response.orders
            }
            if (offersTest.contains(null)) {
                trackManager.showTooltip(getCourierId() ?: "")
            }
            val orderTest = offersTest.mapNotNull { it }.toMutableList()
            // The list is sorted in place, and updateOrders then replaceOrders receive the same
            // sorted list in that order.
            Collections.sort(orderTest, OrderComparators.comparator)
            ordersApi.updateOrders(orderTest)
            ordersApi.replaceOrders(orderTest)
        }
    }

    override suspend fun declineOrder(orderId: String) {
        // The steps run in this order on the background dispatcher: hide the buttons, mark the
        // order done, show the contact card, then append the id to the stored rejected ids.
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            trackManager.hideButtons()
            ordersApi.markOrderDone(orderId)
            trackManager.showContactCard()
            addLocalOrderId(orderId)
        }
    }

    override fun resumeTracking() {
        BackgroundService.sendStartTimer(appContext)
    }

    override fun applyConfig(channel: NotificationChannelType) {
        channelManager.hasChannel(channel)
    }

    /**
     * This is finish time minus start time. If either read failed it counts as -1, which shifts
     * the difference.
     */
    override val pauseStart: Long
        get() = getPauseFinishTime() - getPauseStartTime()

    override fun setSilentMode(enabled: Boolean) {
        trackManager.showVehicleType(getCourierId(), vehicleType, enabled)
    }

    /**
     * If the patch throws, clearVehicleTypeForSend is skipped, so the pending type stays stored.
     */
    override suspend fun sendVehicleType(type: VehicleType) {
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            repository.patchVehicleType(VehicleTypeRequestModel(type))
        }
        clearVehicleTypeForSend()
    }

    override fun trackRefresh() {
        trackManager.trackOrderListRefreshed()
    }

    override fun trackOpen() {
        trackManager.trackOrderListOpened()
    }

    override fun trackOrderShown(order: OrderEntity) {
        trackManager.trackOrderShown(order)
    }

    override fun trackOrderSelected(orderId: String) {
        trackManager.trackOrderOpened(orderId)
    }

    override fun trackScreen(screen: String) {
        trackManager.trackScreenShown(screen)
    }

    override fun trackError(code: Int?, title: String?, message: String?) {
        // The title is preferred, and the message is sent only when the title is null.
        trackManager.trackHttpError(code, title ?: message)
    }

    fun isCourierFlagSet(): Boolean {
        return remoteConfig.isPhotoControlEnabled()
    }

    fun getVisionFeature(): VisionFeatureModel {
        return remoteConfig.getVisionFeature()
    }

    fun isFlagSet(): Boolean {
        return remoteConfig.isIncentivesEnabled()
    }

    fun isCardInProcess(): Boolean {
        return preferences.getBoolean("courier_card_in_process", false)
    }

    fun getCourierId(): String? {
        return preferences.getString("courier_id", "")
    }

    /**
     * Appends the id to the current rejected ids without checking for duplicates. For example, [a]
     * with b becomes [a, b], and the whole list is then passed to removeOrderIds.
     */
    fun addLocalOrderId(orderId: String) {
        val orders = ordersApi.getRejectedOrderIds().toMutableList()
        orders.add(orderId)
        ordersApi.removeOrderIds(orders)
    }

    companion object {
        /**
         * ignoreUnknownKeys lets stored JSON that carries extra fields still decode into
         * VehicleType and OrdersPriorityEntity.
         */
        private val json = Json { ignoreUnknownKeys = true }
        private val BREAK_POLL_DELAY = TimeUnit.SECONDS.toMillis(1)
        /**
         * With the check attemptCount > 5, this limit allows six retries after the first fetch in
         * pollBreakInfo.
         */
        private val MAX_BREAK_POLL_ATTEMPTS = 5
        private val MIN_BREAK_YEAR = 1970
    }
}
