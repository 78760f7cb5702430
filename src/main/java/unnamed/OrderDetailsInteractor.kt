/*
 * Lists what the order details view model can ask of the business layer: suspend functions to
 * await in coroutines, and plain functions called directly. In the shown view model, showOrder
 * reads isTariffAvailable before getDeliveryTariffs and looks up getDoubleConfirmationCode per
 * order id. changeStatus takes getCurrentLocation for the new status and reports failures through
 * reportDeliveryError. The beacon step checks isBeaconsEnabled before it calls
 * getBeaconsFeatureModel or shouldStopBeaconScanning.
 */
package unnamed

import android.location.Location
import com.evtevex.rider.common.businesslayer.models.BeaconsFeatureModel
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse

/**
 * The order details screen's business side (OrderDetailsInteractorImpl): the order's statuses,
 * its storage, the settings the screen reads and its tracker events.
 */
interface OrderDetailsInteractor {
    fun onEvent(event: VehicleTypeEntity)
    suspend fun declineOrder(orderId: String)
    suspend fun changeDeliveryStatus(orderState: OrderStateEntity)
    suspend fun getRemoteOrders()
    suspend fun saveOrder(order: OrderEntity)
    suspend fun persistConfirmation(order: OrderEntity)
    suspend fun saveLocalOrderState(orderState: OrderStateEntity)
    /**
     * Nullable, so callers must handle missing priority data.
     */
    suspend fun getOrdersPriority(): OrdersPriorityEntity?
    fun trackOrderStatus(order: OrderEntity)
    fun trackPayment(orderActual: OrderEntity, transactionId: String, isHandled: Boolean, str: String?)
    fun trackCallInfo(callInfo: CallInfo)
    fun trackOrderState(order: OrderEntity, isAutoCallingEnabled: Boolean)
    fun reportOrderException(orderId: String, exceptionType: String, exceptionMessage: String)
    fun reportError(errorType: String, message: String?, code: Int?)
    fun reportDeliveryError(statusCode: Int?, featureFlag: String?, message: String?)
    fun stopTrackingOrder(orderId: String)
    fun reportDepartureFromCustomer(order: OrderEntity, chainName: String, isAutoCallingEnabled: Boolean)
    fun reportArrivalAtCustomer(order: OrderEntity, chainName: String, hour: Boolean)
    fun reportArrivalAtRestaurant(order: OrderEntity, chainName: String, forRestaurant: Boolean)
    /**
     * Checked once an order is picked up; a true result stops the beacon service.
     */
    suspend fun shouldStopBeaconScanning(orderId: String): Boolean
    /**
     * May resolve to null, so callers must handle a missing location.
     */
    suspend fun requestLocation(timeout: Long): Location?
    fun getCurrentTimeMillis(): Long
    /**
     * Not nullable, unlike requestLocation: changeStatus reads lat, lng, accuracy and provider
     * from it directly, and falls back to an empty string only for provider.
     */
    fun getCurrentLocation(): GeoPoint
    fun setTrackingInterval(interval: Long)
    fun trackOrder(orderId: String)
    fun clearOrders()
    fun handleOrder(orderId: String)
    suspend fun getClientPhone(orderId: String): ClientPhoneEntity?
    fun setRoute(route: CourierOrder)
    fun resetTracking()
    fun stopLocationUpdates()
    fun stopTrackingSession()
    fun getSavedOrderIds(): List<String>
    fun getLocalOrderIds(): List<String>
    suspend fun getLocalOrders(): List<OrderEntity>
    fun isInactive(): Boolean
    fun isLocationEnabled(): Boolean
    fun isActivenessAllowed(): Boolean
    fun isBeaconsEnabled(): Boolean
    fun isRemoteFlagEnabled(): Boolean
    fun isGeoTrackingEnabled(): Boolean
    fun isPushEnabled(): Boolean
    fun isTariffAvailable(): Boolean
    /**
     * Nullable: showOrder reads it only when isTariffAvailable is true, while onTypeSelected only
     * returns early on null.
     */
    fun getDeliveryTariffs(): DeliveryTariffsResponse?
    fun getLocationTimeout(): Long
    fun isCourierOnline(): Boolean
    fun getPendingOrderIds(): List<String>
    fun isRefreshLocationRetryAllowed(): Boolean
    fun isUnacceptedWarningEnabled(): Boolean
    fun isOnlineAndActive(): Boolean
    /**
     * Its beaconsInfo list is searched by restaurant id when an order reaches the restaurant.
     */
    fun getBeaconsFeatureModel(): BeaconsFeatureModel
    fun isOfflineMode(): Boolean
    fun getUnacceptedWarningModel(): UnacceptedWarningFeatureModel
    fun isUnacceptedWarningShown(): Boolean
    fun isActive(): Boolean
    fun isSettingsMissing(): Boolean
    /**
     * Nullable; the view model puts the value as it is into OrderStepsModel's doubleCode.
     */
    fun getDoubleConfirmationCode(orderId: String): String?
    suspend fun updateDeliveryTime(time: PushBundle.UpdateDeliveryTime)
    fun stopOrderTracking(orderId: String)
}
