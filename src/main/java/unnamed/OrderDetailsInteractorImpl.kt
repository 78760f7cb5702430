/*
 * Implements the order-details interactor by routing each call to one collaborator. Order storage
 * and status writes go to the order repository, screen and tracking effects go to the track
 * manager, location reads go to the location manager, and feature flags come from remote config or
 * the activeness API. Several methods chain these calls: changing a delivery status remotely and
 * then showing the screen that matches the order's tracking code, or declining an order and then
 * recording its id locally. The unaccepted-warning feature, the retry flag and the courier
 * settings are read once at construction, while most other flags are read again on every call.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.Location
import android.text.TextUtils
import com.evtevex.rider.common.businesslayer.models.BeaconsFeatureModel
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.common.datalayer.objects.ConfirmationDoubleCodes
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Every property is a val and all order data lives behind ordersApi, so each call sees whatever
 * the repository holds at that moment.
 */
class OrderDetailsInteractorImpl(
    private val timeManager: TimeManager,
    private val remoteConfig: RemoteConfig2,
    private val locationManager: LocationManager2,
    private val trackManager: TrackManager,
    private val stateManager: StateManager,
    private val authorisationManager: AuthorisationManager,
    private val context: Context,
    private val activenessApi: ActivenessApi2,
    private val repo: OrdersDataSource,
    private val preferences: Preferences,
    private val ordersApi: OrderRepository
) : OrderDetailsInteractor {

    /**
     * Taken once when the interactor is built. getUnacceptedWarningModel returns this snapshot,
     * whereas isUnacceptedWarningEnabled and isUnacceptedWarningShown query remote config again on
     * each call.
     */
    private val unacceptedWarning = remoteConfig.getUnacceptedWarningFeature()

    /**
     * Fixed at construction, so isRefreshLocationRetryAllowed does not see a later remote-config
     * change to this flag.
     */
    private val allowRefreshLocationRetry = remoteConfig.getRefreshLocation().allowRefreshLocationRetry

    /**
     * Reference taken from the state manager once; the tariff and strict-flow checks below all
     * read through it.
     */
    private val courierSettings: CourierSettingsResponse = stateManager.courierSettings

    override fun onEvent(event: VehicleTypeEntity) {
        authorisationManager.getCourierId()
        stateManager.vehicleType
        // This path always ends in a NullPointerException.
        throw NullPointerException()
    }

    /**
     * The buttons are hidden before the order is marked done, and the contact card is shown after.
     * The id is then recorded through addLocalOrderId. If markOrderDone throws, none of the later
     * steps run.
     */
    override suspend fun declineOrder(orderId: String) {
        trackManager.hideButtons()
        ordersApi.markOrderDone(orderId)
        trackManager.showContactCard()
        addLocalOrderId(orderId)
    }

    /**
     * The remote write comes first, so tracking is shown only if it returns without throwing. The
     * screen chosen depends on the order's lastTrackingCode, as traced in trackOrderStatus.
     */
    override suspend fun changeDeliveryStatus(orderState: OrderStateEntity) {
        ordersApi.setOrderStatusRemote(orderState)
        trackOrderStatus(orderState.order)
    }

    override suspend fun getRemoteOrders() {
        // The list is sorted in a mutable copy with OrderComparators.comparator, so saveOrders and
        // updateOrders both receive the same ordering.
        val locked = ordersApi.getActiveOrders().toMutableList()
        Collections.sort(locked, OrderComparators.comparator)
        ordersApi.saveOrders(locked)
        ordersApi.updateOrders(locked)
    }

    override suspend fun saveOrder(order: OrderEntity) {
        ordersApi.updateOrder(order)
    }

    /**
     * The confirmation the order waited for at its status (the restaurant's at code 3, the
     * client's at 5, the return's at 7) kept as confirmed in the order on the device.
     */
    override suspend fun persistConfirmation(order: OrderEntity) {
        val info = order.confirmation ?: return
        // An order without confirmation info, or with any code other than 3, 5 or 7, returns
        // without writing anything.
        val confirmed = when (order.lastTrackingCode) {
            3 -> info.copy(vendor = info.vendor.copy(confirmed = true))
            5 -> info.copy(client = info.client.copy(confirmed = true))
            7 -> info.copy(returnInfo = info.returnInfo.copy(confirmed = true))
            else -> return
        }
        ordersApi.updateOrder(order.copy(confirmation = confirmed))
    }

    /**
     * The cache is cleared whether or not the status write succeeds; a failure is logged and rethrown.
     */
    override suspend fun saveLocalOrderState(orderState: OrderStateEntity) {
        try {
            ordersApi.setOrderStatus(orderState)
        } catch (e: Exception) {
            // Failures are logged and passed on; the cache is cleared either way.
            Logger.error(logTag, e.message, e)
            throw e
        } finally {
            ordersApi.clearCache()
        }
    }

    /**
     * The repository lookup runs on the background dispatcher, so a caller on the main thread is
     * not blocked; its result, possibly null, is passed through unchanged.
     */
    override suspend fun getOrdersPriority(): OrdersPriorityEntity? =
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            ordersApi.getOrdersPriority()
        }

    /**
     * Used by shouldStopBeaconScanning to drop the order being checked.
     */
    private fun matchesOrderId(orderId: String, t: OrderEntity): Boolean =
        t.id == orderId

    @SuppressLint("MissingPermission")
    override fun trackOrderStatus(order: OrderEntity) {
        // A device without a Bluetooth adapter gives null here and counts as disabled. Any state
        // other than STATE_ON, such as turning on, also counts as disabled.
        val isBluetoothEnabled = BluetoothAdapter.getDefaultAdapter()?.let {
            it.state == BluetoothAdapter.STATE_ON
        } ?: false

        // Tracking codes 1 to 6 each map to one track-manager call, and any other code shows
        // nothing. Code 6 is shown only for CARD_ONLINE orders, so a cash order at code 6 is
        // skipped.
        when (order.lastTrackingCode) {
            1 -> trackManager.showOrderDetailsSheet(order)
            2 -> trackManager.showOrderSummary(order)
            3 -> trackManager.showOrderCard(order)
            4 -> trackManager.updateOrderState(order, isBluetoothEnabled)
            5 -> trackManager.showOrderHeader(order)
            6 -> {
                if (order.paymentType == OrderEntity.PaymentTypeEntity.CARD_ONLINE) {
                    trackManager.showOrder(order)
                }
            }
        }
    }

    override fun trackPayment(orderActual: OrderEntity, transactionId: String, isHandled: Boolean, str: String?) {
        // The last flag is true only when a transaction id is present: an empty id gives false,
        // while "abc" gives true.
        trackManager.updateOrderSheet(orderActual, isHandled, !TextUtils.isEmpty(transactionId))
    }

    override fun trackCallInfo(callInfo: CallInfo) {
        trackManager.showCallInfo(callInfo)
    }

    override fun trackOrderState(order: OrderEntity, isAutoCallingEnabled: Boolean) {
        trackManager.showOrderStatusFlag(order, isAutoCallingEnabled)
    }

    override fun reportOrderException(orderId: String, exceptionType: String, exceptionMessage: String) {
        trackManager.showBalance(orderId, exceptionType, exceptionMessage)
    }

    override fun reportError(errorType: String, message: String?, code: Int?) {
        trackManager.showCodeError(errorType, message, code)
    }

    override fun reportDeliveryError(statusCode: Int?, featureFlag: String?, message: String?) {
        trackManager.showPromo(statusCode, featureFlag, message)
    }

    override fun stopTrackingOrder(orderId: String) {
        trackManager.showTimer(orderId)
    }

    override fun reportDepartureFromCustomer(
        order: OrderEntity,
        chainName: String,
        isAutoCallingEnabled: Boolean
    ) {
        // The minutes value is the age of the last location fix, truncated: a fix taken 150,000 ms
        // ago gives 2. The distance runs from that fix to the order's restaurant address.
        val currentLocation = locationManager.getLastLocation()
        val timeStampInMillis = System.currentTimeMillis() - currentLocation.time
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeStampInMillis)
        val geoPoint = GeoPoint(order.restaurantAddress.latitude, order.restaurantAddress.longitude)
        trackManager.showChainBanner(
            locationManager.distanceBetweenPoints(geoPoint, currentLocation),
            minutes.toInt(),
            chainName,
            isAutoCallingEnabled
        )
    }

    override fun reportArrivalAtCustomer(order: OrderEntity, chainName: String, hour: Boolean) {
        // Uses the same fix-age and restaurant-distance computation as
        // reportDepartureFromCustomer, passed to showChainInfo together with the hour flag.
        val currentLocation = locationManager.getLastLocation()
        val timeStampInMillis = System.currentTimeMillis() - currentLocation.time
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeStampInMillis)
        val geoPoint = GeoPoint(order.restaurantAddress.latitude, order.restaurantAddress.longitude)
        trackManager.showChainInfo(locationManager.distanceBetweenPoints(geoPoint, currentLocation), minutes.toInt(), chainName, hour)
    }

    override fun reportArrivalAtRestaurant(order: OrderEntity, chainName: String, forRestaurant: Boolean) {
        val currentLocation = locationManager.getLastLocation()
        val timeStampInMillis = System.currentTimeMillis() - currentLocation.time
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeStampInMillis)
        // Unlike the two methods above, this measures the distance from the order's own latitude
        // and longitude rather than from its restaurant address.
        val geoPoint = GeoPoint(order.latitude, order.longitude)
        trackManager.showChainRating(locationManager.distanceBetweenPoints(geoPoint, currentLocation), minutes.toInt(), chainName, forRestaurant)
    }

    /**
     * Scanning may stop when no order other than the given one is still at tracking code 3. For
     * example, with order A at 3 and order B at 5, a call with A leaves only B, none is at 3, so
     * the result is true. With no stored orders the result is also true.
     */
    override suspend fun shouldStopBeaconScanning(orderId: String): Boolean {
        val orders = ordersApi.getOrders().toMutableList()
        orders.removeIf { matchesOrderId(orderId, it) }
        return orders.none { it.lastTrackingCode == 3 }
    }

    override suspend fun requestLocation(timeout: Long): Location? =
        locationManager.requestLocation(context, timeout)

    override fun getCurrentTimeMillis(): Long = timeManager.getCurrentTimeMillis()

    override fun getCurrentLocation(): GeoPoint = locationManager.getLastLocation()

    override fun setTrackingInterval(interval: Long) {
        trackManager.setTimestamp(interval)
    }

    override fun trackOrder(orderId: String) {
        trackManager.showWelcome(orderId)
    }

    override fun clearOrders() =
        ordersApi.clearCache()

    override fun handleOrder(orderId: String) {
        ordersApi.removeOrder(orderId)
    }

    override suspend fun getClientPhone(orderId: String): ClientPhoneEntity? =
        ordersApi.getClientPhone(orderId)

    override fun setRoute(route: CourierOrder) {
        trackManager.showRoute(route)
    }

    override fun resetTracking() {
        trackManager.showRetry()
    }

    override fun stopLocationUpdates() {
        // Passing false to startLocationTracking is how tracking is switched off here.
        locationManager.startLocationTracking(false)
    }

    override fun stopTrackingSession() = trackManager.dismissKeyboard()

    override fun getSavedOrderIds(): List<String> = ordersApi.getSavedOrderIds()

    override fun getLocalOrderIds(): List<String> = ordersApi.getRejectedOrderIds()

    override suspend fun getLocalOrders(): List<OrderEntity> {
        // The list just read is written back through replaceOrders before it is returned, so the
        // caller gets exactly what was stored.
        val orders = ordersApi.getOrders()
        ordersApi.replaceOrders(orders)
        return orders
    }

    private fun addLocalOrderId(id: String) {
        val orderIds = ordersApi.getRejectedOrderIds().toMutableList()
        orderIds.add(id)
        ordersApi.removeOrderIds(orderIds)
    }

    /**
     * Negation of isActive further down.
     */
    override fun isInactive(): Boolean = !activenessApi.isActive()

    override fun isLocationEnabled(): Boolean = remoteConfig.isLocationManagerEnabled()

    override fun isActivenessAllowed(): Boolean = activenessApi.isAllowed()

    override fun isBeaconsEnabled(): Boolean = remoteConfig.isBeaconsEnabled()

    override fun isRemoteFlagEnabled(): Boolean = remoteConfig.isRemoteFlagEnabled

    override fun isGeoTrackingEnabled(): Boolean = remoteConfig.isTrackingEnabled()

    override fun isPushEnabled(): Boolean = remoteConfig.isPushOrdersEnabled()

    /**
     * Tariffs count as available whenever the settings captured at construction hold a non-null
     * tariffs object.
     */
    override fun isTariffAvailable(): Boolean = courierSettings.deliveryTariffs != null

    override fun getDeliveryTariffs(): DeliveryTariffsResponse? = courierSettings.deliveryTariffs

    override fun getLocationTimeout(): Long = remoteConfig.getRefreshLocation().locationTimeoutMillis

    override fun isCourierOnline(): Boolean = remoteConfig.isCourierOnline()

    /**
     * Always an empty list, whatever orders are stored.
     */
    override fun getPendingOrderIds(): List<String> = emptyList()

    override fun isRefreshLocationRetryAllowed(): Boolean = allowRefreshLocationRetry

    override fun isUnacceptedWarningEnabled(): Boolean =
        remoteConfig.getUnacceptedWarningFeature().canShowWarning

    /**
     * Requires both the online flag from remote config and the activeness API's isEnabled, which
     * is a separate check from isActive.
     */
    override fun isOnlineAndActive(): Boolean =
        remoteConfig.isCourierOnline() && activenessApi.isEnabled()

    override fun getBeaconsFeatureModel(): BeaconsFeatureModel =
        remoteConfig.beaconsFeature

    override fun isOfflineMode(): Boolean = remoteConfig.isOfflineMode()

    override fun getUnacceptedWarningModel(): UnacceptedWarningFeatureModel = unacceptedWarning

    override fun isUnacceptedWarningShown(): Boolean = remoteConfig.getUnacceptedWarningFeature().canShowFakeClose

    override fun isActive(): Boolean = activenessApi.isActive()

    /**
     * True when the captured settings do not require the strict delivery flow sequence.
     */
    override fun isSettingsMissing(): Boolean = !courierSettings.strictDeliveryFlowSequence

    override fun getDoubleConfirmationCode(orderId: String): String? {
        try {
            // Codes are stored as one JSON object in preferences, keyed by order id; an id with no
            // entry gives null from the map lookup.
            val code = preferences.getString("double_confirmation_code", null)
            // A missing preference becomes an empty string, which, like any malformed value, fails
            // to decode, is logged in the catch and ends in null.
            return json.decodeFromString(ConfirmationDoubleCodes.serializer(), code ?: "")
                .codes[orderId]
        } catch (e: Exception) {
            Logger.error(logTag, e.message, e)
        }
        return null
    }

    override suspend fun updateDeliveryTime(time: PushBundle.UpdateDeliveryTime) {
        ordersApi.updateDeliveryTime(time)
    }

    override fun stopOrderTracking(orderId: String) {
        trackManager.showCouriers(orderId)
    }

    companion object {
        /**
         * Ignores unknown keys, so stored confirmation JSON with extra fields still decodes into
         * ConfirmationDoubleCodes.
         */
        private val json = Json { ignoreUnknownKeys = true }
        private const val logTag = "Confirmation"
    }
}
