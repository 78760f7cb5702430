package unnamed

import com.evtevex.rider.commonModels.order.entity.BonusEntity
import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * The closed order's view (ClosedOrderView): the order's details and its toolbar title; it
 * reports the toolbar's close to its [Presenter].
 */
interface ClosedOrderContract : ListenerLifecycle<ClosedOrderContract.Presenter> {

    fun showOrder(order: OrderEntity, type: BonusEntity.Type?)

    fun showToolbarTitle(resName: Int, stringData: String)

    interface Presenter {
        fun close()
    }
}
