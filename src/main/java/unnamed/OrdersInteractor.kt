/*
 * Declares what the order list's view model asks of the app. This covers loading, filtering and
 * saving orders, and sending delivery statuses, declines and approvals. It also covers the
 * courier's shift, break, tracking, tariff and session state, remote config flags, and analytics
 * events. Suspend members must be called from a coroutine. Status is exposed as a mutable state
 * flow.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.commonModels.status.Status
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse
import com.evtevex.rider.incentives.response.IncentiveActualResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The order list's interactor, as `OrderListInteractorImpl` overrides it (the order list's view
 * model calls it).
 */
interface OrdersInteractor {
    suspend fun pollBreakInfo(): Boolean
    fun isFeatureEnabled(): Boolean
    fun isNotified(): Boolean
    /**
     * Typed nullable while sendVehicleType needs a value, so a caller checks this for null before
     * sending it.
     */
    val vehicleTypeForSend: VehicleType?
    fun getIntervals(): IntArray
    /**
     * Returns null besides an index, so callers handle the null case before using the result.
     */
    fun findOrderIndex(list: List<OrderListModel>?): Int?
    fun setStatus(value: Status?)
    fun setAutoAccept(isAutoAcceptUpdated: Boolean)
    suspend fun refreshTariff()
    /**
     * ordersMap is a list of id groups and may be null; the filtered result may be null too.
     */
    fun filterOrders(currentOrderId: String, orders: List<OrderListModel>, ordersMap: List<List<String>>?): List<OrderListModel>?
    val lastUpdateTime: Long
    fun isReady(): Boolean
    suspend fun getOrdersPriority(): OrdersPriorityEntity?
    suspend fun applyDeliveryTimeUpdate(pushOrder: PushBundle.UpdateDeliveryTime?)
    /**
     * Read without suspending, unlike getOrdersPriority; both are typed nullable.
     */
    val priority: OrdersPriorityEntity?
    fun clearOrders()
    suspend fun saveLocalOrderState(orderState: OrderStateEntity)
    val isWarningShown: Boolean
    fun isEnabled(): Boolean
    fun getUnacceptedWarningFeature(): UnacceptedWarningFeatureModel
    fun getLocation(): GeoPoint?
    fun clearShift()
    fun reset()
    fun isLoggedIn(): Boolean
    fun isTariffActive(): Boolean
    fun clearSession()
    fun getRewardInfo(): BatchRewardInfoValuesModel
    fun refreshStatus()
    /**
     * Being mutable, the flow lets any holder of this interface emit a new status to every
     * collector.
     */
    val state: MutableStateFlow<Status?>
    fun isRemoteConfigReady(): Boolean
    suspend fun approveAutoassigned(orderId: String)
    fun addOrder(order: OrderEntity)
    suspend fun getLocalOrders(): List<OrderEntity>
    fun getIncentives(): IncentiveActualResponse?
    val cancelReasons: List<String>
    fun getTags(): List<String>
    suspend fun getRiderState(): StatusResponse
    fun getTariffs(): DeliveryTariffsResponse?
    fun containsOrderId(orderId: String, list: List<List<String>>?): Boolean
    val sessionDuration: Long
    fun saveAddress(errorType: String, coordinates: String?, latitude: Int?)
    fun isBlocked(): Boolean
    fun setPushToken(orderId: String)
    fun isOnShift(): Boolean
    fun isOnBreak(): Boolean
    fun isActivenessAvailable(): Boolean
    fun isOrderFeatureEnabled(): Boolean
    fun markShown()
    fun clearCache()
    val isTracking: Boolean
    fun getMultiOrderRoute(ms: Long): TimeModel
    val workSession: ShiftManager.CurrentShift
    val isOffline: Boolean
    val strictFlowEnabled: Boolean
    /**
     * The atSamePlace flag is passed along with the status being sent.
     */
    suspend fun changeDeliveryStatus(status: OrderStateEntity, atSamePlace: Boolean)
    suspend fun getRemoteOrders()
    suspend fun declineOrder(orderId: String)
    fun resumeTracking()
    fun applyConfig(channel: NotificationChannelType)
    val pauseStart: Long
    fun setSilentMode(enabled: Boolean)
    suspend fun sendVehicleType(type: VehicleType)
    fun trackRefresh()
    fun trackOpen()
    fun trackOrderShown(order: OrderEntity)
    fun trackOrderSelected(orderId: String)
    fun trackScreen(screen: String)
    /**
     * All three arguments are nullable, so an error can be tracked without a code, title or
     * message.
     */
    fun trackError(code: Int?, title: String?, message: String?)
}
