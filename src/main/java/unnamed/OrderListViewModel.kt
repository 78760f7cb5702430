package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.commonModels.status.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * The order list's view model (OrderListFragment): the courier's current orders from the server
 * (through the interactor, which keeps them on the device), the courier's state (a pause counts
 * down, a closed state shows the stub) and what the rows ask for: opening an order, declining
 * one, the batch reward and the photos a shift asks for.
 */
class OrderListViewModel(
    private val interactor: OrdersInteractor,
    private val appContext: Context
) : ViewModelBase() {

    val stateLiveData = StateLiveData<OrderListState>()

    private var orders: List<OrderListModel> = emptyList()
    private var currentOrderId: String? = null
    private var pauseJob: Job? = null
    private var statusJob: Job? = null
    private var loadJob: Job? = null

    fun isCourierBlocked(): Boolean = interactor.isBlocked()

    /** The pause's length, from its start to its end (the progress bar's maximum). */
    fun getBlockDuration(): Long = interactor.pauseStart

    fun onResume() {
        interactor.trackOpen()
        if (statusJob == null) {
            statusJob = viewModelScope.launch {
                interactor.state.collect { status -> status?.let { showStatus(it) } }
            }
        }
        interactor.refreshStatus()
        loadOrders()
    }

    fun refresh() {
        interactor.trackRefresh()
        loadOrders()
    }

    fun onAppResumed() = loadOrders()

    private fun loadOrders() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // the server's orders (with the incentives in force, when they are on) are stored;
                // without the server the stored ones show
                try { interactor.getRemoteOrders() } catch (ex: IOException) { }
                show(interactor.getLocalOrders())
                // the list shown keeps the courier's state over it (a closed one its stub)
                interactor.state.value?.let { showStatus(it) }
            } catch (ex: Exception) {
                handleError(ex)
                stateLiveData.setState(OrderListState.ShowContentState(items()))
            }
        }
    }

    private fun show(entities: List<OrderEntity>) {
        val tariffs = interactor.getTariffs()
        orders = entities.map { order ->
            OrderListModel(order).apply {
                this.tariffs = tariffs
                isExpanded = true
                isEnabled = !interactor.isBlocked()
            }
        }
        orders.forEach { interactor.trackOrderShown(it.order) }
        stateLiveData.setState(OrderListState.ShowContentState(items()))
        stateLiveData.setState(
            OrderListState.NeedAcceptNotificationState(orders.any { it.order.lastTrackingCode <= 1 })
        )
        showOffered(entities.firstOrNull { it.acceptTillDateTime != null && it.lastTrackingCode <= 1 })
    }

    /**
     * The order offered to the courier (not yet accepted, waiting until its acceptTillDateTime)
     * shows on the new order card over the list, as the current order the card's answers act on;
     * with none the card hides.
     */
    private fun showOffered(order: OrderEntity?) {
        val acceptTill = order?.acceptTillDateTime ?: return stateLiveData.setState(OrderListState.IdleState)
        currentOrderId = order.id
        val assigned = order.lastTracking.maxByOrNull { it.situation }?.createdAt ?: order.createdAt
        stateLiveData.setState(OrderListState.ShowUnacceptedOrderViewState(UnacceptedOrderViewModel(
            order.restaurant.name,
            maxOf(0L, ChronoUnit.MINUTES.between(OffsetDateTime.now(), order.deliveryTimeFlow.arrivalToRestaurantTime)),
            order.restaurant.address,
            order.address != null,
            order.totalWeight != null,
            order.totalWeight,
            order.address.orEmpty(),
            null,
            true,
            order.id in interactor.getTags(),
            order.possibleBonuses,
            acceptTill,
            acceptTill.toInstant().toEpochMilli(),
            order.id,
            interactor.isEnabled(),
            assigned.toInstant().toEpochMilli(),
            interactor.getIncentives()?.let { IncentiveActualMapper().map(it) },
            order.restaurantAddress,
            Address(order.address.orEmpty(), latitude = order.latitude, longitude = order.longitude)
        )))
    }

    /** The card's accept button: the backend approves the offered order, and the list is asked again. */
    fun acceptOrder() {
        val orderId = currentOrderId ?: return
        viewModelScope.launch {
            stateLiveData.setState(OrderListState.ProgressState(true))
            try {
                interactor.approveAutoassigned(orderId)
                loadOrders()
            } catch (ex: Exception) {
                handleError(ex)
            } finally {
                stateLiveData.setState(OrderListState.ProgressState(false))
            }
        }
    }

    private fun items(): List<Any> {
        if (orders.isEmpty()) return listOf(EmptyModel())
        val header = HeaderWithPickupAmountModel(R.string.order_list_header, interactor.findOrderIndex(orders))
        return listOf<Any>(header) + orders
    }

    private fun showStatus(status: Status) {
        pauseJob?.cancel()
        when (status) {
            Status.INACTIVE, Status.READY_TO_START -> stateLiveData.setState(OrderListState.ClosedState)
            Status.ACTIVE -> stateLiveData.setState(OrderListState.OpenedState)
            Status.PAUSED -> pauseJob = viewModelScope.launch {
                var left = interactor.lastUpdateTime
                while (left > 0) {
                    val time = interactor.getMultiOrderRoute(left)
                    stateLiveData.setState(OrderListState.ShowPauseState(time.minutes, time.seconds, left))
                    delay(getTimerStep())
                    left = interactor.lastUpdateTime
                }
                interactor.refreshStatus()
            }
        }
    }

    /** The activeness points came: the list is asked again, the activeness row with it. */
    fun setPauseDuration(points: Int) {
        if (points >= 0) loadOrders()
    }

    fun handlePush(pushBundle: PushBundle) {
        viewModelScope.launch {
            if (pushBundle is PushBundle.UpdateDeliveryTime) {
                interactor.applyDeliveryTimeUpdate(pushBundle)
            }
            loadOrders()
        }
    }

    /** A left swipe over the list: the courier asks for orders, so tracking starts. */
    fun autoAssignOrders() {
        interactor.setAutoAccept(true)
        stateLiveData.setState(OrderListState.ShowToastState(resId = R.string.order_list_auto_assign))
    }

    fun checkPhotoRequired() {
        if (interactor.isTracking) {
            stateLiveData.setState(OrderListState.ShowTakePhotoState(interactor.getIntervals()))
        }
    }

    fun onOrderClick(model: OrderListModel) = openOrder(model.order.id)

    fun openOrder(orderId: String) {
        val model = orders.firstOrNull { it.order.id == orderId } ?: return
        currentOrderId = orderId
        interactor.trackOrderSelected(orderId)
        MiscActivity.createOrdersDetailsIntent(appContext, OrderParcelable(model.order, model.isEnabled, true, true, !model.isEnabled))
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.let { appContext.startActivity(it) }
    }

    /** The order last opened, or the first in the list. */
    fun openOrderDetails() {
        (currentOrderId ?: orders.firstOrNull()?.order?.id)?.let { openOrder(it) }
    }

    fun setOrderSelected(orderId: String) {
        currentOrderId = orderId
        interactor.trackOrderSelected(orderId)
    }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            stateLiveData.setState(OrderListState.ProgressState(true))
            try {
                interactor.declineOrder(orderId)
                loadOrders()
            } catch (ex: Exception) {
                handleError(ex)
            } finally {
                stateLiveData.setState(OrderListState.ProgressState(false))
            }
        }
    }

    fun onOrderInfoClick(model: OrderListModel) {
        setOrderSelected(model.order.id)
        showBatchRewardInfo()
    }

    fun onHeaderClick() = showBatchRewardInfo()

    private fun showBatchRewardInfo() {
        val info = interactor.getRewardInfo()
        stateLiveData.setState(OrderListState.ShowBatchRewardInfo(BatchRewardInfo(info.title1, info.message1)))
    }

    /** The unaccepted order's action: the warning when the config asks for it, else the list. */
    fun onAction() {
        if (interactor.isWarningShown) {
            stateLiveData.setState(OrderListState.ShowUnacceptedWarningDialogState(interactor.getUnacceptedWarningFeature()))
        } else {
            loadOrders()
        }
    }

    fun changeStatus(status: Int) {
        stateLiveData.setState(OrderListState.NeedAcceptNotificationState(status <= 1))
    }

    fun getCurrentOrderId(): String? = currentOrderId

    fun reloadOrder(orderId: String) {
        currentOrderId = orderId
        loadOrders()
    }

    fun onCloseClicked() {
        stateLiveData.setState(OrderListState.IdleState)
    }

    fun openSupport() {
        MiscActivity.createMessageHistoryIntent(appContext)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.let { appContext.startActivity(it) }
    }

    fun onButtonClick() {
        stateLiveData.setState(OrderListState.ResetState)
        loadOrders()
    }

    fun setSwitchEnabled(isEnable: Boolean) {
        stateLiveData.setState(OrderListState.NeedSwipeListenerState(isEnable))
    }

    companion object {
        /** The pause timer ticks once a second. */
        @JvmStatic
        fun getTimerStep(): Long = 1000L
    }
}
