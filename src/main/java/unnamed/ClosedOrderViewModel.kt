/*
 * Holds one closed order and publishes its screen state as LiveData. The order id is set once.
 * loadOrder then fetches the order through the fetcher in viewModelScope, and publishOrder runs
 * the four mappers over it to build a Content state. onOrderLoaded can instead supply an order
 * from outside, but only while none is stored. Errors that the base handleError does not report as
 * handled turn the state into Error. Without a prior non-null setInitialOrderId, loading does
 * nothing.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlinx.coroutines.launch

class ClosedOrderViewModel(
    private val interactor: OrderEntityFetcher,
    private val closedOrderMapper: ClosedOrderMapper,
    private val restaurantMapper: RestaurantMapper,
    private val customerMapper: CustomerMapper,
    private val orderMapper: OrderToAmountConverter
) : ViewModelBase() {

    companion object {
        private const val LOG_TAG = "ClosedOrderViewModel"
    }

    private var initialOrderId: String? = null
    private var order: OrderEntity? = null
    private val orderState = StateLiveData<ClosedOrderViewState>()

    /**
     * Passing null leaves the slot empty, so a later call can still set it. Once an id is stored,
     * further calls only log.
     */
    fun setInitialOrderId(orderId: String?) {
        if (initialOrderId == null) {
            this.initialOrderId = orderId
        } else {
            Logger.debug(LOG_TAG, "Failed to set an initial order id. The initial order id has been already set.")
        }
    }

    /**
     * A null order clears the stored order but leaves the last published state as it was.
     */
    fun publishOrder(order: OrderEntity?) {
        this.order = order
        order?.let {
            orderState.setState(
                ClosedOrderViewState.Content(
                    ClosedOrderContent(
                        closedOrderMapper.map(it),
                        restaurantMapper.map(it),
                        customerMapper.map(it),
                        orderMapper.map(it)
                    )
                )
            )
        }
    }

    /**
     * Emits Loading with the id before the fetch starts, then Content once the fetch succeeds.
     * With no initial id, nothing happens.
     */
    fun loadOrder() {
        initialOrderId?.let { orderId ->
            orderState.setState(ClosedOrderViewState.Loading(orderId))
            viewModelScope.launch {
                try {
                    val order = interactor.fetchOrder(orderId)
                    publishOrder(order)
                } catch (e: Exception) {
                    handleError(e) { isHandled ->
                        if (!isHandled) {
                            orderState.setState(ClosedOrderViewState.Error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Once an order is stored, whether from this call or from loadOrder, later calls are ignored.
     * A null argument publishes nothing and keeps the slot empty.
     */
    fun onOrderLoaded(order: OrderEntity?) {
        if (this.order == null) {
            publishOrder(order)
        } else {
            Logger.debug(LOG_TAG, "Failed to set a loaded order. The loaded order has been already set.")
        }
    }

    fun getOrder(): OrderEntity? = order
    fun getInitialOrderId(): String? = initialOrderId
    fun getOrderState(): LiveData<ClosedOrderViewState> = orderState

    /**
     * Repeats the fetch for the stored id, so a screen already showing Content goes back to
     * Loading first.
     */
    fun reloadOrder() {
        loadOrder()
    }

}
