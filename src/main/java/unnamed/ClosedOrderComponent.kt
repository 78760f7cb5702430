package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import java.util.Optional

/**
 * The closed order screen's graph (DependencyFactory4, as DaggerDependencyFactory4 builds it): its
 * view model fetches the order from the server through the registry's order repository and hands
 * failures to the network's error callback.
 */
class ClosedOrderComponent(private val repository: ValueProvider5) : DependencyFactory4 {

    override fun setup(fragment: ClosedOrderFragment) {
        val orders = repository.value
        val networkApi = fragment.requireContext().applicationContext.getDependencyFromContext(NetworkApi::class)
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
        fun get(context: Context): DependencyFactory4 = DependencyFactory4.Companion.create(context.applicationContext)
    }
}
