package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import java.util.Optional

/**
 * The closed order screen's graph: its view model fetches the order from the server through the
 * registry's order repository and hands failures to the network's error callback.
 */
class ClosedOrderComponent private constructor(private val context: Context) {

    fun setup(fragment: ClosedOrderFragment) {
        val orders = context.getDependencyFromContext(OrderRepository::class)
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        val fetcher = object : OrderEntityFetcher {
            override fun fetchOrder(orderId: String, continuation: Continuation<in OrderEntity?>): Any? = suspendBody(continuation) { orders.getOrderById(orderId) }
        }
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ClosedOrderViewModel(
                fetcher, ClosedOrderMapper(), RestaurantMapper(), CustomerMapper(), OrderToAmountConverter()
            ).also { it.errorHandler = Optional.of(networkApi.errorCallback) } as T
        }
    }

    companion object {
        fun get(context: Context) = ClosedOrderComponent(context.applicationContext)
    }
}
